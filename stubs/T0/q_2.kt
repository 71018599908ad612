// A stand-in for Compose's layout coordinates under the short name a shrinker gave it (T0.q_2).
package T0

open class q_2
