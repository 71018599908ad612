package io.garbebex.analytics.service

import kotlinx.coroutines.launch

class SubscribeEventsCountCollector(private val service: GarbebexAnalyticsService) {
  /**
   * count is unused; only the started flag decides whether a send is scheduled.
   */
  private fun init(count: Int) {
    if (!service.started.get()) {
      // set started flag to true to prevent multiple calls
      service.started.getAndSet(true)
      // The send runs in the service's scope, so this call returns without waiting for it.
      service.launch { RunOneTimeRequestWorkerLambda(service).invoke() }
    }
  }
  suspend operator fun invoke(count: Int) = init(count)
}
