/*
 * Holds the phone field's observable text, error, text colour and background for data binding,
 * with equality and hashing defined over those four fields.
 */
package app.phone

import androidx.databinding.ObservableField
import io.common.resources.TextProvider

class PhoneObservableModel {
    val phone = ObservableField<String>()
    val error = ObservableField<TextProvider>()
    val textColor = ObservableField<Int>()
    val background = ObservableField<Int>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneObservableModel) return false

        // Compares the four ObservableField holders pairwise and returns false at the first
        // mismatch.
        if (phone != other.phone) return false
        if (error != other.error) return false
        if (textColor != other.textColor) return false
        if (background != other.background) return false


        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields as equals with the usual 31 multiplier, so models that
        // compare equal hash alike.
        var result = phone.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + background.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneObservableModel(phone=$phone, error=$error, textColor=$textColor, background=$background)"
    }
}
