package app.valtara.state

import io.garbebex.valtara.domain.entity.quiz.QuizMeta
import io.garbebex.valtara.domain.entity.quiz.QuizReward
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizMeta
import io.valtara.domain.entity.quiz.JoiningFee
import java.math.BigDecimal

/**
 * Maps API quiz metadata response to domain quiz meta.
 *
 * Transforms network entity [ApiQuizMeta] into domain entity [QuizMeta],
 * handling nested conversions for rewards, joining fees, and monetary values.
 * Provides defaults for null fields.
 *
 * The mapper manages these transformations:
 * - Gari value conversion (uiAmount to BigDecimal, null if not a number)
 * - Reward list mapping with individual field transformation
 * - Joining fee amount conversion to string
 *
 * @see QuizMeta
 */
class QuizMetaMapper {

    /**
     * Transforms [ApiQuizMeta] to [QuizMeta] domain entity.
     *
     * @param meta Network entity from quiz meta API
     * @return Domain quiz meta with all fields transformed and defaults applied
     * @see QuizMeta
     */
    fun mapQuizMeta(meta: ApiQuizMeta): QuizMeta {
        val garis = meta.gariValues
        val value = garis?.uiAmountString
        // A null or non-numeric uiAmountString gives null garis, not zero. "12.50" gives 12.50.
        val bigDecimalGariScore: BigDecimal? = value?.toBigDecimalOrNull()
        // When missing, quizCategory becomes "Quiz", initializedUiAmount becomes the string "0.0"
        // and playerCount becomes 0.
        return QuizMeta(
            rewards = meta.rewards?.map {
                // Reward amount goes to gold and currency to chingaris. A null rank or amount
                // becomes 0.
                QuizReward(
                    rank = it.rank ?: 0,
                    amount = it.amount ?: 0,
                    currency = it.currency ?: "",
                )
            } ?: emptyList(),
            hasPrizeMoney = meta.hasPrizeMoney ?: false,
            joiningFee = JoiningFee(
                amount = meta.joiningFee?.amount?.toString() ?: "0",
                currency = meta.joiningFee?.currency ?: "",
            ),
            quizCategory = meta.quizCategory ?: "Quiz",
            gariAmount = bigDecimalGariScore,
            inrAmount = garis?.totalAmountInr ?: "0.0",
            playerCount = meta.playerCount ?: 0
        )
    }
}
