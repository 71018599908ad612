/*
 * Shows a list in one of two forms fixed by type at construction. Type 0 inflates quiz question
 * rows held by QuizAnswerViewHolder and binds QuizAnswer items, and any other type inflates rule
 * rows in a BindingViewHolder and binds String items. The viewType argument is ignored, so every
 * row of one adapter uses the same layout and item class.
 */
package app.quiz.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import viewholder.BindingViewHolder
import app.databinding3.TextRowBinding
import app.databinding3.ItemTwoTextBinding
import app.recycler.ItemDiffCallback
import app.recycler.RecyclerItemHolder
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswer
import list.ItemListAdapter

internal class QuizAnswerAdapter(
    callback: ItemDiffCallback<Any>,
    // 0 shows quiz answers, anything else shows plain titles.
    private val type: Int
) : ItemListAdapter<Any, RecyclerItemHolder>(callback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return when (type) {
            0 -> {
                QuizAnswerViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_master_question, parent, false)
                )
            }

            else -> {
                BindingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_rules, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        when (type) {
            0 -> {
                // Items must be QuizAnswer here; any other item class throws ClassCastException.
                val questionItem = getItem(position) as QuizAnswer
                val binding: ItemTwoTextBinding = (holder as QuizAnswerViewHolder).binding
                binding.apply {
                    // Shows the answer's position as text, so position 2 becomes "2".
                    titleText.text = "${questionItem.answerPosition}"
                    subtitleText.text = questionItem.answerMeta.answerText
                    // Applies the new text now instead of at the next frame, so a recycled row
                    // shows no old values.
                    executePendingBindings()
                }
            }
            else -> {
                val title = getItem(position) as String
                val binding: TextRowBinding = (holder as BindingViewHolder).binding
                binding.apply {
                    titleView.text = title
                    executePendingBindings()
                }
            }
        }
    }
}
