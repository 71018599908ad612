// A stand-in for a Play services lazy supplier holder under the short name a shrinker gave it (x4.k_2): b_2 = its source.
package x4

class k_2(@JvmField var b_2: Any?)
