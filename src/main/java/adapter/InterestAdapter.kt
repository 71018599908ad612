package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import binding.VideoContentCategoryItemBindingImpl
import binding.VideoContentCategorySelectedItemBindingImpl
import com.bumptech.glide.Glide
import io.garbebex.onboarding.R
import io.profile.api.domain.entity.ContentCategory
import match.MatchAdapterBase
import recycler.RecyclerItemHolder

/**
 * The interests grid of InterestsActivity: one card a category, the selected card for a selected
 * one. A click hands the row's position and its category to [onInterestClicked].
 */
class InterestAdapter(
    val onInterestClicked: (Int, ContentCategory) -> Unit
) : MatchAdapterBase() {

    /** Shows [list] in place of the categories shown now. */
    fun setItems(list: List<ContentCategory>) = submitList(list)

    // 100 = selected category card, 101 = regular card
    override fun getItemViewType(position: Int): Int =
        if ((items.getOrNull(position) as ContentCategory?)?.isSelected == true) 100 else 101

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val layout = if (viewType == 100) {
            R.layout.video_content_category_adapter_selected_item
        } else {
            R.layout.video_content_category_adapter_item
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return InterestHolder(DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view)!!)
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        val item = items[position] as ContentCategory
        val binding = (holder as InterestHolder).binding
        val (title, icon) = when (binding) {
            is VideoContentCategorySelectedItemBindingImpl -> binding.textView to binding.imageView
            is VideoContentCategoryItemBindingImpl -> binding.textView to binding.imageView
            else -> return
        }
        title.text = item.name
        Glide.with(icon).load(item.icon).into(icon)
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                onInterestClicked(at, items[at] as ContentCategory)
            }
        }
    }

    class InterestHolder(val binding: androidx.databinding.ViewDataBinding) : RecyclerItemHolder(binding.root)
}
