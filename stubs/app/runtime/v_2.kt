// A stand-in for a video renderer's frame callbacks under the short name a shrinker gave it (app.runtime.v_2):
// a = a frame was rendered, j = the renderer was reset.
package app.runtime

interface v_2 {
    fun a()
    fun j()
}
