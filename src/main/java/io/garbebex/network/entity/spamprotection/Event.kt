/*
 * Token, siteKey and expectedAction are serialized under their field names, since none carry
 * annotations.
 */
package io.garbebex.network.entity.spamprotection

data class Event(
    private var token: String,
    private var siteKey: String,
    private var expectedAction: String,
)
