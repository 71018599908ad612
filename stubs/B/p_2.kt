// A stand-in for Compose's pointer-input changes under the short name a shrinker gave it (B.p_2).
package B

class p_2(val changes: List<Any?> = emptyList())
