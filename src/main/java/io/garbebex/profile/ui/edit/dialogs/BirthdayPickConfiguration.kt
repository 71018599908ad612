/*
 * Carries a birthday picker's age limits, optional title and optional date.
 */
package io.garbebex.profile.ui.edit.dialogs

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class BirthdayPickConfiguration(
    val maxAge: Int = 120,
    var minAge: Int = 18,
    val title: String? = null,
    var currentDate: Date? = null
) : Parcelable
