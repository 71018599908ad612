// Retrofit's @QueryMap annotation under the short name a shrinker gave it (ED.u_2).
package ED

typealias u_2 = retrofit2.http.QueryMap
