// A stand-in for a combined future's holder under the name the app's code uses (futures.FutureHolder):
// future = the threads.SettableTaskFuture the combined result is set on.
package futures

class FutureHolder(@JvmField val future: Any?)
