// A stand-in for firebase-inappmessaging's display callbacks (DisplayCallbacksImpl; the library is not served) under the
// short name a shrinker gave it (R2.e_2): the factory's seven collaborators, the shown message and its trigger.
package R2

class e_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val message: Any?,
    @JvmField val trigger: String?,
)
