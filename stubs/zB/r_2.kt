// A stand-in for kotlin-reflect's overridable member under the short name a shrinker gave it (zB.r_2):
// e_3 = the member substituted by a type substitutor.
package zB

interface r_2 {
    fun e_3(substitutor: kotlin.reflect.jvm.internal.impl.types.a_2): Any?
}
