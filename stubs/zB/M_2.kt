// Stand-ins for kotlin-reflect's class descriptor (zB.M_2) and a type checker context (zB.b) under the
// short names a shrinker gave them.
package zB

open class M_2

open class b
