// Retrofit's @GET annotation under the short name a shrinker gave it (ED.f_2).
package ED

typealias f_2 = retrofit2.http.GET
