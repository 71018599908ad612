/*
 * Immutable analytics event: user, session, device and app-build identifiers, a creation time and
 * a free-form key-to-value data map.
 */
package io.garbebex.network.entity.events

public data class ApiAnalyticEvent(
	public val userId: String,
	public val userSessionId: String,
	public val name: String,
	public val clientId: String,
	public val createdAt: Long,
	public val deviceId: String,
	public val platform: String,
	public val appVersion: String,
	public val appVersionCode: Int,
	public val data: Map<String,Any>
)
