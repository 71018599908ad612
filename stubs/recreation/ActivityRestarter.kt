// androidx.core's ActivityRecreator under the other name the app's code uses (recreation.ActivityRestarter):
// J1.e_2.
package recreation

typealias ActivityRestarter = J1.e_2
