/*
 * Describes a question resource by URL, its QuestionResourceType and a format string.
 */
package io.garbebex.valtara.domain.entity.quiz.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionResource(
    val url: String,
    val urlType: QuestionResourceType,
    val urlFormat: String
) : Parcelable
