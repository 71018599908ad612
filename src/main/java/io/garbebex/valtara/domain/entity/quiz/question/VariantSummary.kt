/*
 * Per-answer tally: how many answers it received and its percent.
 */
package io.garbebex.valtara.domain.entity.quiz.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantSummary(
    val answers: Int,
    val percent: Int
) : Parcelable
