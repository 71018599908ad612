package io.garbebex.devtools.ui.features.details

import android.text.InputType

/** What a key word of a value editor is for: the details screen asks for the label over its value field. */
enum class KeyWordFor { LABEL }

/** A key word of a value editor, as text. */
class KeyWord(private val text: String) {
    fun getString(): String = text
}

/**
 * The key word of a value editor whose keyboard is this InputType: a decimal number, a whole number or text (the three
 * keyboards FeatureDetailsViewModel picks by the feature's value type).
 */
fun Int.mapToKeyWord(keyWordFor: KeyWordFor): KeyWord? = when (keyWordFor) {
    KeyWordFor.LABEL -> KeyWord(
        when {
            this and InputType.TYPE_NUMBER_FLAG_DECIMAL != 0 -> "Decimal value"
            this and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_NUMBER -> "Number value"
            else -> "Text value"
        }
    )
}
