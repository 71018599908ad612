package io.common.resources

import android.content.Context

/**
 * Converts String to Text
 */
fun String.toText(): TextProvider.Text {
	return TextProvider.Text(this)
}

/**
 * Resolve CharSequence for the TextProvider using Context instance.
 * If context is null only TextProvider.Text will be resolved
 */
fun TextProvider.resolveText(context: Context?): CharSequence {
	// Without a context only Text resolves; resource variants throw.
	if (context == null) {
		return if (this is TextProvider.Text) {
			text
		} else throw Throwable("Use getString(context)")
	}
	
	return when (this) {
		is TextProvider.Text -> text
		is TextProvider.ResText -> {
			if (text == 0) ""
			else context.getText(text)
		}
		is TextProvider.FormatResText -> {
			// The nested provider is resolved first and passed as the single format argument.
			if (res == 0) ""
			else context.getString(res, text.resolveText(context))
		}
	}
}

/** The text of this provider as a String; see [resolveText]. */
fun TextProvider.asString(context: Context?): String = resolveText(context).toString()
