/*
 * Response shape that Gson fills from the JSON keys body, code, error and message; outside code
 * can read only body and code.
 */
package io.garbebex.network.entity.events

import com.google.gson.annotations.SerializedName

/**
 * The setters are private, so body and code are set only while Gson deserializes the JSON.
 */
public class ApiEventBatchResponse {
	@SerializedName("body")
	public var body: List<String>? = null
		private set

	@SerializedName("code")
	public var code: Int? = null
		private set

	@SerializedName("error")
	private var error: String? = null

	@SerializedName("message")
	private var message: String? = null
}
