// A stand-in for engine.io's polling HTTP request under the short name a shrinker gave it (LA.e_2): the
// served Emitter of its events (R0 = emit) and g = the response received.
package LA

import io.socket.emitter.Emitter

open class e_2 : Emitter() {
    lateinit var g: okhttp3.Response

    fun R0(event: String, vararg args: Any?) {
        emit(event, *args)
    }
}
