// A stand-in for a type equality under the short name a shrinker gave it (Rz.a_2): the kind and the two contexts.
package Rz

class a_2(val kind: Int, val first: zB.b, val second: zB.b)
