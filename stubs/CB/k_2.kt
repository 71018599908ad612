// A stand-in for kotlin-reflect's class constructor descriptor under the short name a shrinker gave it (CB.k_2).
package CB

interface k_2
