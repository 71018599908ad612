package io.garbebex.network.entity.events

import Hb.b

/**
 * Every field starts null; error and message have no public getter.
 */
public class ApiEventBatchResponse {
	@b("body")
	public var body: List<String>? = null
		private set

	@b("code")
	public var code: Int? = null
		private set

	@b("error")
	private var error: String? = null

	@b("message")
	private var message: String? = null
}
