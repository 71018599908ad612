// A stand-in for kotlinx.coroutines' MutableSharedFlow under the short name a shrinker gave it
// (kotlinx.coroutines.flow.h_2): the shared flows the app makes are the served MutableSharedFlow.
package kotlinx.coroutines.flow

typealias h_2<T> = MutableSharedFlow<T>
