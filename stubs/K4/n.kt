// A stand-in for a product-config settings holder under the short name a shrinker gave it (K4.n):
// a = the SDK instance config, d = the settings written.
package K4

class n(@JvmField val a: Any?, @JvmField val d: Any?)
