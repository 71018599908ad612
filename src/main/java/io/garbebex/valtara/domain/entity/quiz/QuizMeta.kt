/*
 * Carries a quiz's rewards, prize and fee flags, category, amounts and player count; joiningFee
 * and gariAmount may be null.
 */
package io.garbebex.valtara.domain.entity.quiz

import android.os.Parcelable
import io.valtara.domain.entity.quiz.JoiningFee
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class QuizMeta(
    val rewards: List<QuizReward>,
    val hasPrizeMoney: Boolean,
    val joiningFee: JoiningFee?,
    val quizCategory: String,
    val gariAmount: BigDecimal?,
    val inrAmount: String,
    val playerCount: Int
) : Parcelable
