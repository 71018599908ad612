/*
 * Models text as a literal, a string resource id, or a resource id formatted with a nested
 * provider; every case can be serialized and parceled, and each defines its own emptiness.
 */
package io.common.resources

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class TextProvider : Parcelable {
	
	abstract val isEmpty: Boolean
	
	@Parcelize
	@Serializable
	data class Text(
		@Contextual
		val text: CharSequence = ""
	) : TextProvider() {
		override val isEmpty: Boolean get() = text.isEmpty()
	}
	
	@Parcelize
	@Serializable
	data class ResText(
		@StringRes
		val text: Int = 0,
	) : TextProvider() {
		/**
		 * Any id of zero or below counts as empty.
		 */
		override val isEmpty: Boolean get() = text <= 0
	}
	
	@Parcelize
	@Serializable
	data class FormatResText(
		@StringRes
		val res: Int = 0,
		@Serializable
		val text: TextProvider = Text(),
	) : TextProvider() {
		/**
		 * Emptiness follows only the nested argument and ignores res, so FormatResText(0,
		 * Text("a")) is not empty.
		 */
		override val isEmpty: Boolean get() = text.isEmpty
	}
	
}
