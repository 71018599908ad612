// A stand-in for kotlinx.coroutines' AbstractFlow under the short name a shrinker gave it
// (kotlinx.coroutines.flow.a_2): the served AbstractFlow, whose collect checks the collector's context
// and hands on to collectSafely.
@file:OptIn(ExperimentalCoroutinesApi::class)

package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalCoroutinesApi

abstract class a_2 : AbstractFlow<Any?>()
