/*
 * Pairs a question's text with one attached resource; Parcelize supplies the Parcel code.
 */
package io.garbebex.valtara.domain.entity.quiz.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionMeta(
    val text: String,
    val questionResource: QuestionResource
) : Parcelable
