// A stand-in for Compose's internal pointer-input event under the short name a shrinker gave it (K4.e_2): a = its changes.
package K4

class e_2(@JvmField val a: List<*>)
