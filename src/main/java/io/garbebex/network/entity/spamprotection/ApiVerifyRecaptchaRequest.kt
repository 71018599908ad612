/*
 * Wraps one Event, and with no annotation the JSON key is the field name, event.
 */
package io.garbebex.network.entity.spamprotection

data class ApiVerifyRecaptchaRequest(
    private var event: Event
)
