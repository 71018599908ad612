// kotlinx.coroutines' Flow under the short name a shrinker gave it (GC.d_2).
package GC

typealias d_2<T> = kotlinx.coroutines.flow.Flow<T>
