/*
 * Watches the stored event count and passes settled values to SubscribeEventsCountCollector, which
 * schedules a send unless one is already pending.
 */
package io.garbebex.analytics.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

class SubscribeEventsCountLambda(private val service: GarbebexAnalyticsService) {
  suspend fun subscribe() {
    // Five inserts within one second yield a single collector call 3 seconds after the last
    // insert, and collectLatest cancels a running call when a newer count arrives.
    service.analyticsRepository.localDataSource.databaseProvider.getDatabase().analyticsDao()
        .countFlow()
        .flowOn(Dispatchers.IO)
        // skip counts while a send is already scheduled
        .filter { !service.started.get() }
        .debounce(3000)
        .collectLatest { count -> SubscribeEventsCountCollector(service).invoke(count) }
  }

  suspend operator fun invoke() = subscribe()
}
