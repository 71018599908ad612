/*
 * Holds a user's birth-details profile as a parcelable record and turns its stored date and time
 * of birth into display text. formatDob and formatTob each pass one field and a fixed pair of
 * patterns to reformatDate, and fall back to the stored text on any failure. Because dob and tob
 * are var, the result follows whatever they hold at call time.
 */
package io.profile.api.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Locale

@Parcelize
data class AstroProfile(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    var dob: String,
    var tob: String,
    val pob: String,
    val maritalStatus: String,
    val occupation: String,
    val toc: String,
    val tocOtherReason: String,
    val id: Int,
    val createdAt: String,
    val updatedAt: String,
    val isAstroMainForm: Boolean,
) : Parcelable {

    /** The profile's number under the name the astro screens read (the same value as id; -1000 marks a new, unsaved profile). */
    val numericId: Int get() = id

    fun formatDob(): String =
            try {
                // Example: "1990-05-14" becomes "14/05/1990".
                reformatDate(
                    value = dob,
                    outputPattern = "dd/MM/yyyy",
                    inputPattern = "yyyy-MM-dd"
                )
            } catch (e: Throwable) {
                dob
            }

    fun formatTob(): String =
            try {
                // Example: "14:30:00" becomes "02:30 PM"; the AM/PM text follows the default
                // locale.
                reformatDate(
                    value = tob,
                    outputPattern = "hh:mm a",
                    inputPattern = "HH:mm:ss"
                )
            } catch (e: Throwable) {
                tob
            }

    // Returns the value unchanged when parsing yields no date.
    private fun reformatDate(value: String, outputPattern: String, inputPattern: String): String {
        // A new formatter is built on each call; text that cannot be read makes parse throw, and
        // the caller's catch then returns the raw value.
        val inputDate = SimpleDateFormat(inputPattern, Locale.getDefault()).parse(value)

        return if (inputDate != null) {
            val outputDate = SimpleDateFormat(outputPattern, Locale.getDefault())
            outputDate.format(inputDate)
        } else {
            value
        }
    }
}
