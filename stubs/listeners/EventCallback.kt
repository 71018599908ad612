// An emitter listener under the name the app's code uses (listeners.EventCallback): the served Emitter.Listener.
package listeners

typealias EventCallback = io.socket.emitter.Emitter.Listener
