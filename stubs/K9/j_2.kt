// A stand-in for Glide's connectivity monitor of API 24 and above under the short name a shrinker gave it (K9.j_2).
package K9

class j_2(val connectivityManager: () -> Any?, val listener: Any?)
