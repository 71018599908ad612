// A stand-in for kotlin-reflect's small insertion-ordered set under the short name a shrinker gave it (xC.f_2).
package xC

class f_2 : LinkedHashSet<Any?>()
