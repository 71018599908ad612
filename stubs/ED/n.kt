// Retrofit's @PATCH annotation under the short name a shrinker gave it (ED.n).
package ED

typealias n = retrofit2.http.PATCH
