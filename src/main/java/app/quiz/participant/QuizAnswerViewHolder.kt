package app.quiz.participant

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.QuizAnswerBinding
import app.recycler.RecyclerItemHolder

/**
 * A participant's quiz answer row (MultiTypeAdapter mode 2), over the item_quiz_answer view.
 */
class QuizAnswerViewHolder(view: View) : RecyclerItemHolder(view) {

    /**
     * Binds the already-inflated item view instead of inflating a new one.
     */
    val binding: QuizAnswerBinding = DataBindingUtil.bind<QuizAnswerBinding>(view)!!
}
