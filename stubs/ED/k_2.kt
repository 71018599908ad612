// Retrofit's @Headers annotation under the short name a shrinker gave it (ED.k_2).
package ED

typealias k_2 = retrofit2.http.Headers
