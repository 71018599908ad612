package io.garbebex.network.entity.explore.search

import Hb.b

/**
 * The primary constructor is private, so callers use the five-argument constructor below. Every
 * field is nullable.
 */
public data class ApiSearchRequest private constructor(
	@b("language")
	private val lang: String?,
	@b("limit")
	private val limit: Int?,
	@b("skip")
	private val skip: Int?,
	@b("deviceId")
	private val deviceId: String?,
	@b("searchText")
	private val searchText: String?,
	@b("sortBy")
	private val sortBy: String?,
	@b("type")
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
