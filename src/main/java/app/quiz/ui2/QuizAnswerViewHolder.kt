/*
 * Binds a quiz answer row view once; the !! throws if the view has no data binding.
 */
package app.quiz.ui2

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.ItemTwoTextBinding
import app.recycler.RecyclerItemHolder

class QuizAnswerViewHolder(
    view: View
) : RecyclerItemHolder(view) {
    val binding: ItemTwoTextBinding = DataBindingUtil.bind<ItemTwoTextBinding>(view)!!
}
