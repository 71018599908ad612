// A stand-in for firebase-inappmessaging's TriggeredInAppMessage (the library is not served) under the short name a
// shrinker gave it (bb.m_2): a = the in-app message, b = the event that triggered it.
package bb

class m_2(@JvmField val a: Any?, @JvmField val b: String?)
