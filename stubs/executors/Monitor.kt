// A stand-in for a CleverTap task listener's captured state under the name the app's code uses (executors.Monitor):
// item = the inbox message whose read state it updates.
package executors

class Monitor(@JvmField val item: Any?)
