// androidx.core's ActivityRecreator.LifecycleCheckCallbacks under the other name the app's code uses
// (recreation.RecreationCallbacks): J1.d_2.
package recreation

typealias RecreationCallbacks = J1.d_2
