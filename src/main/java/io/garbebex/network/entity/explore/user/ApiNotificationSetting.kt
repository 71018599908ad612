/*
 * Per-type notification flags that ApiExploreUser holds under its notificationSetting key.
 */
package io.garbebex.network.entity.explore.user

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a private nullable Int, so a missing key stays null and none has a public getter.
 */
public data class ApiNotificationSetting(
	@SerializedName("commentNotification")
	private var commentNotification: Int? = null,

	@SerializedName("feedNotification")
	private var feedNotification: Int? = null,

	@SerializedName("followNotification")
	private var followNotification: Int? = null,

	@SerializedName("likeNotification")
	private var likeNotification: Int? = null,

	@SerializedName("shareNotification")
	private var shareNotification: Int? = null
)
