/*
 * Shows how answers to one quiz question were spread over four options, as a row of text and a bar
 * for each option. setSummary is the only entry point. It first passes the answer map and the
 * correct option's position, as a string, to setupQuantityBars, and then passes the map to
 * setupResults. Both methods take the map's first four entries in its iteration order and pair
 * each one with fixed binding views. Bar heights are scaled against the highest percentage, and
 * the bar whose key equals the correct position gets a green gradient.
 */
package io.garbebex.valtara.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding3.ProfileDetailBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary
import io.garbebex.valtara.domain.entity.quiz.question.VariantSummary

class QuizQuestionSummaryView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Lower limit in pixels for every bar's height, so an option with a zero or tiny share still
     * shows a visible bar.
     */
    private val minBarHeight = resources.getDimension(R.dimen.sz_1o).toInt()

    /**
     * The inflated layout is attached as a child straight away, so its views exist before
     * setSummary is called.
     */
    val binding = ProfileDetailBinding.inflate(LayoutInflater.from(context)).apply {
        addView(root)
    }

    /**
     * Fills the text of the four option rows by entry index, so the row order follows the map's
     * iteration order.
     */
    private fun setupResults(answers: Map<String, VariantSummary>) {
        binding.apply {
            bindOption(
                titleView,
                subtitleView,
                priceView,
                answers.entries.elementAt(0)
            )
            bindOption(
                timeView,
                countView,
                infoView,
                answers.entries.elementAt(1)
            )
            bindOption(
                badgeView,
                statusView,
                labelView,
                answers.entries.elementAt(2)
            )
            bindOption(
                nameView,
                dateView,
                valueView,
                answers.entries.elementAt(3)
            )
        }
    }

    private fun updateQuantityBar(
        barView: View,
        option: Map.Entry<String, VariantSummary>,
        correctOptionId: String?,
        maxPercent: Int
    ) {
        // Worked example: with a highest percentage of 50, an option at 25 and a maximum height of
        // 120 px, the bar is 0.5 × 120 = 60 px. If every percentage is 0, then 0f / 0 is NaN,
        // toInt() gives 0, and the bar falls back to minBarHeight.
        val maxBarHeight = resources.getDimension(R.dimen.sz_4o)
        barView.apply {
            // Bar height follows the option's share of the highest percentage, never below minBarHeight
            val height = ((option.value.percent.toFloat() / maxPercent) * maxBarHeight).toInt()
            layoutParams.height = if (height < minBarHeight) minBarHeight else height
            // Only the bar whose key equals the correct position string gets the green gradient.
            // No other background is set here.
            if (option.key == correctOptionId) {
                setBackgroundResource(R.drawable.green_gradient_2_h)
            }
        }
    }

    fun setSummary(summary: QuestionSummary){
        // An empty map makes maxOf throw, and fewer than four entries make elementAt throw.
        // runCatching absorbs both, so views already updated keep their new values. Because the
        // bars are set up first, a failure there leaves every row without text.
        kotlin.runCatching {
            summary.answerDistributionWithPercentage.let { answers ->
                setupQuantityBars(
                    summary.correctOption.answerPosition.toString(),
                    answers
                )
                setupResults(answers)
            }
        }
    }

    private fun setupQuantityBars(
        correctOptionId: String?,
        answers: Map<String, VariantSummary>
    ) {
        // The largest percentage becomes the full height of the scale, and all four bars are
        // divided by it.
        val maxPercent = answers.values.maxOf { it.percent }
        binding.apply {
            updateQuantityBar(
                topDivider,
                answers.entries.elementAt(0),
                correctOptionId,
                maxPercent
            )
            updateQuantityBar(
                bottomDivider,
                answers.entries.elementAt(1),
                correctOptionId,
                maxPercent
            )
            updateQuantityBar(
                leftDivider,
                answers.entries.elementAt(2),
                correctOptionId,
                maxPercent
            )
            updateQuantityBar(
                rightDivider,
                answers.entries.elementAt(3),
                correctOptionId,
                maxPercent
            )
        }
    }

    companion object{
        /**
         * Writes the option's key, its answer count, and its percentage with a percent sign; for
         * example, a percent of 40 shows as "40%".
         */
        fun bindOption(
            optionView: TextView,
            totalView: TextView,
            percentView: TextView,
            entry: Map.Entry<String, VariantSummary>
        ){
            optionView.text = entry.key
            totalView.text = entry.value.answers.toString()
            percentView.text = "${entry.value.percent}%"
        }
    }


}
