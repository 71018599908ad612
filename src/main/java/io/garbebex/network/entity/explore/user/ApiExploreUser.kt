package io.garbebex.network.entity.explore.user

import Hb.b

public data class ApiExploreUser(
	@b("accountStatus")
	private var accountStatus: String? = null,

	@b("created_at")
	private var createdAt: String? = null,

	@b("dob")
	private var dob: String? = null,

	@b("gender")
	private var gender: Int? = null,

	@b("_id")
	public var id: String? = null,

	@b("isAdult")
	private var isAdult: Int? = null,

	@b("isBoosted")
	private var isBoosted: Boolean? = null,

	@b("isLive")
	private var isLive: Boolean? = null,

	@b("isFollowed")
	private var isFollowed: Int? = null,

	@b("followers_count")
	private var followersCount: Long? = null,

	@b("isLoggedin")
	private var isLoggedin: Boolean? = null,

	@b("language")
	private var language: String? = null,

	@b("location")
	private var location: String? = null,

	@b("name")
	public var name: String? = null,

	@b("notificationSetting")
	private var notificationSetting: ApiNotificationSetting? = null,

	@b("profilePic")
	public var profilePic: String? = null,

	@b("status")
	private var status: String? = null,

	@b("updated_at")
	private var updatedAt: String? = null,

	@b("username")
	public var username: String? = null,

	@b("isProfileVerified")
	private var verificationStatus: Int? = null
)
