// Retrofit's Response under the short name a shrinker gave it (CD.N_2).
package CD

typealias N_2<T> = retrofit2.Response<T>
