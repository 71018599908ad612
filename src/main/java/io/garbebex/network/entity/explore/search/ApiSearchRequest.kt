/*
 * Search request body that Gson turns into JSON, writing each property under its SerializedName
 * key.
 */
package io.garbebex.network.entity.explore.search

import com.google.gson.annotations.SerializedName

/**
 * The primary constructor is private, so callers must use the five-argument constructor below. The
 * lang property is written under the key language, and Gson leaves null fields out of its output
 * by default.
 */
public data class ApiSearchRequest private constructor(
	@SerializedName("language")
	private val lang: String?,
	@SerializedName("limit")
	private val limit: Int?,
	@SerializedName("skip")
	private val skip: Int?,
	@SerializedName("deviceId")
	private val deviceId: String?,
	@SerializedName("searchText")
	private val searchText: String?,
	@SerializedName("sortBy")
	private val sortBy: String?,
	@SerializedName("type")
	private val type: String?
) {

	// language and type are never set by callers and stay null
	public constructor(
		limit: Int?,
		skip: Int?,
		deviceId: String?,
		searchText: String?,
		sortBy: String?
	) : this(null, limit, skip, deviceId, searchText, sortBy, null)
}
