// Retrofit's @POST annotation under the short name a shrinker gave it (ED.o_2).
package ED

typealias o_2 = retrofit2.http.POST
