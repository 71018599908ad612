/*
 * Returns the last stored location. When that location is invalid, it first pauses five seconds
 * and does not read it again.
 */
package io.valtara.domain.manager

import kotlinx.coroutines.delay

internal suspend fun LocationFetcher.waitLastLocation() =
    locationPreferences.lastLocation().also { location ->
        if (!location.isValid) {
            delay(5000L)
        }
    }
