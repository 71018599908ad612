/*
 * Holds the QuizAnswerBinding for one answer row, created once per holder from its root view; !!
 * throws if bind returns null.
 */
package app.quiz.participant

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.QuizAnswerBinding
import recycler.RecyclerItemHolder

class ParticipantViewHolder(root: View) : RecyclerItemHolder(root) {
    val binding: QuizAnswerBinding =DataBindingUtil.bind<QuizAnswerBinding>(root)!!
}
