// A stand-in for an executor's worker record under the name the app's code uses (executors.ThreadHolder):
// threadId = the id of the thread running its task.
package executors

class ThreadHolder {
    @JvmField
    @Volatile
    var threadId: Long = -1L
}
