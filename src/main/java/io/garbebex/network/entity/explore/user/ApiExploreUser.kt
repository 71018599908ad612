/*
 * User record that Gson parses from JSON, including a nested notification-settings object; only
 * id, name, profilePic and username can be read outside the class.
 */
package io.garbebex.network.entity.explore.user

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call,
 * and any key missing from the JSON leaves its property null. Key names mix snake_case
 * (created_at, followers_count) with camelCase. isAdult and isFollowed arrive as Int rather than
 * Boolean, and the isProfileVerified key fills verificationStatus.
 */
public data class ApiExploreUser(
	@SerializedName("accountStatus")
	private var accountStatus: String? = null,

	@SerializedName("created_at")
	private var createdAt: String? = null,

	@SerializedName("dob")
	private var dob: String? = null,

	@SerializedName("gender")
	private var gender: Int? = null,

	@SerializedName("_id")
	public var id: String? = null,

	@SerializedName("isAdult")
	private var isAdult: Int? = null,

	@SerializedName("isBoosted")
	private var isBoosted: Boolean? = null,

	@SerializedName("isLive")
	private var isLive: Boolean? = null,

	@SerializedName("isFollowed")
	private var isFollowed: Int? = null,

	@SerializedName("followers_count")
	private var followersCount: Long? = null,

	@SerializedName("isLoggedin")
	private var isLoggedin: Boolean? = null,

	@SerializedName("language")
	private var language: String? = null,

	@SerializedName("location")
	private var location: String? = null,

	@SerializedName("name")
	public var name: String? = null,

	@SerializedName("notificationSetting")
	private var notificationSetting: ApiNotificationSetting? = null,

	@SerializedName("profilePic")
	public var profilePic: String? = null,

	@SerializedName("status")
	private var status: String? = null,

	@SerializedName("updated_at")
	private var updatedAt: String? = null,

	@SerializedName("username")
	public var username: String? = null,

	@SerializedName("isProfileVerified")
	private var verificationStatus: Int? = null
)
