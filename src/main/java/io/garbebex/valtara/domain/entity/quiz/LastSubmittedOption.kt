/*
 * Records which option position was last submitted for a question.
 */
package io.garbebex.valtara.domain.entity.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastSubmittedOption(
    val questionId: String,
    val optionPosition: Int
) : Parcelable
