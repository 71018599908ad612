// A stand-in for kotlinx.coroutines' MutableStateFlow under the short name a shrinker gave it
// (kotlinx.coroutines.flow.k_2): the state flows the app makes are the served MutableStateFlow.
package kotlinx.coroutines.flow

typealias k_2<T> = MutableStateFlow<T>
