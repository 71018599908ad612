// A stand-in for firebase-inappmessaging's FirebaseInAppMessaging (the library is not served) under the short name a
// shrinker gave it (Na.m_2), with only the members the merged dispatcher reads: c = the registered message display (null
// until a display registers), a = the display callbacks factory, whose collaborators a..g each shown message's callbacks
// (R2.e_2) are built with.
package Na

import inappmessaging.MessageDisplay

class m_2(@JvmField val a: CallbacksFactory) {
    @JvmField
    var c: MessageDisplay? = null

    class CallbacksFactory(
        @JvmField val a: Any?,
        @JvmField val b: Any?,
        @JvmField val c: Any?,
        @JvmField val d: Any?,
        @JvmField val e: Any?,
        @JvmField val f: Any?,
        @JvmField val g: Any?,
    )
}
