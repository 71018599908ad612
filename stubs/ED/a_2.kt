// Retrofit's @Body annotation under the short name a shrinker gave it (ED.a_2).
package ED

typealias a_2 = retrofit2.http.Body
