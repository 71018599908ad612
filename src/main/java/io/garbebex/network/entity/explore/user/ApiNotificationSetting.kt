package io.garbebex.network.entity.explore.user

import Hb.b

/**
 * Each setting is a nullable Int defaulting to null, and none is publicly readable.
 */
public data class ApiNotificationSetting(
	@b("commentNotification")
	private var commentNotification: Int? = null,

	@b("feedNotification")
	private var feedNotification: Int? = null,

	@b("followNotification")
	private var followNotification: Int? = null,

	@b("likeNotification")
	private var likeNotification: Int? = null,

	@b("shareNotification")
	private var shareNotification: Int? = null
)
