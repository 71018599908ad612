// A stand-in for RecyclerView's ItemHolderInfo under the short name a shrinker gave it (Bs.a_2): b = left, c = top.
package Bs

class a_2(@JvmField var b: Int = 0, @JvmField var c: Int = 0)
