package io.common.resources

/** Builds the TextProviders that messages carry as arguments. */
object TextFactory {
    @JvmStatic
    fun fromString(text: String): TextProvider = TextProvider.Text(text)
}
