/*
 * Adapts one RecyclerView list to three layouts chosen by the constructor's viewType. Mode 0 shows
 * ProfileGift rows, mode 1 shows half-width honour cards mixing ProfileType and ProfileTopFan
 * items, and any other value shows String labels. getItemViewType splits only mode 1 by item
 * class. onCreateViewHolder inflates by mode and, in mode 1, by that item type, and
 * onBindViewHolder repeats the same choice so each item meets the holder class built for it. Items
 * come from BaseListAdapter's items, and clicks reach its onItemClickListener, except in mode 0,
 * where they go through the holder's viewModel.
 */
package app.binding2

import adapter.DataBindingViewHolder
import adapter.SecondDataBindingViewHolder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.items.ItemViewHolder
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import coil3.size.Scale
import drawables.DrawableUtils
import gradient.applyGradient
import io.common.ui.views.style.GradientStyle
import io.profile.domain.entity.ProfileType
import profile2.ProfileGift
import profile2.ProfileTypeContract
import profile2.ProfileTopFan
import util.match.BaseListAdapter

/**
 * The mode is fixed for the adapter's life, and items must hold only that mode's classes, since
 * every bind casts without checking.
 */
class ProfileListAdapter(
    private val viewType : Int
) : BaseListAdapter() {
    /**
     * Mode 1 returns 1 for ProfileType and 2 for ProfileTopFan; onCreateViewHolder and
     * onBindViewHolder match on these same numbers, so all three must change together.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            1 -> {
                // The cast throws ClassCastException before the when runs if the item is not a
                // ProfileTypeContract.
                when(items[position] as ProfileTypeContract){
                    is ProfileTopFan -> 2
                    is ProfileType -> 1
                    else -> {
                        // Any other ProfileTypeContract subtype fails fast instead of binding the
                        // wrong layout.
                        throw IllegalArgumentException("Illegal view holder item: ${items[position]!!::class.simpleName}")
                    }
                }
            }
            else -> {
                // Other modes have one layout each, so onCreateViewHolder ignores this value for
                // them.
                super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when(viewType){
            0 -> {
                holder as OrderItemViewHolder
                val giftItem = items[position] as ProfileGift
                with(holder.binding){
                    // The count fills the formatted title resource, while the diamonds show as
                    // plain text after a coin drawable.
                    title.text = holder.itemView.context.getString(R.string.profile_gift_formatted_title,giftItem.count.toString())
                    subtitle.text = giftItem.diamonds.toString()
                    subtitle.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableUtils.getDrawable(
                            holder.itemView.context,
                            R.drawable.tv_coin_drawable
                        ),
                        null,
                        null,
                        null
                    )
                    // Coil loads the gift picture asynchronously into icon, crossfading it in and
                    // fitting it inside the view.
                    holder.itemView.context.imageLoader.enqueue(
                        ImageRequest.Builder(holder.itemView.context)
                            .crossfade(true)
                            .data(giftItem.giftPicUrl)
                            .target(icon)
                            .scale(Scale.FIT)
                            .build()
                    )
                    val adapter = holder.viewModel
                    // The position is read at tap time through bindingAdapterPosition, and the
                    // listener comes from holder.viewModel rather than this adapter.
                    root.setOnClickListener {
                        adapter.onItemClickListener?.onItemClick(giftItem, holder.bindingAdapterPosition)
                    }
                }
            }
            1 -> {
                // Recomputes the item type so the cast below matches the holder that
                // onCreateViewHolder made for this position.
                when(getItemViewType(position)){
                    1 -> {
                        holder as DataBindingViewHolder
                        val profileTypeUnit = items[position] as ProfileType
                        with(holder){
                            itemView.context.imageLoader.enqueue(
                                ImageRequest.Builder(itemView.context)
                                    .crossfade(true)
                                    .data(R.drawable.tv_type_address_2)
                                    .target(binding.icon)
                                    .scale(Scale.FIT)
                                    .build()
                            )
                            binding.subtitle.text = itemView.context.getString(R.string.profile_tv_level)
                            // A level of 99 shows the formatted level string, while 100 or more
                            // shows a fixed symbol instead of the number.
                            if (profileTypeUnit.level >= 100) {
                                binding.title.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    binding.title.resources.getDimension(R.dimen.coming_soon_banner_done_button_padding_top)
                                )
                                binding.title.text = "\u221E"
                            } else {

                                // Both branches set the size, because a recycled view would
                                // otherwise keep the size from the item it showed before.
                                binding.title.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    binding.title.resources.getDimension(R.dimen.activity_multiline_spinner_space_margin_end)
                                )
                                binding.title.text = itemView.context.getString(R.string.profile_type_exp_string, profileTypeUnit.level.toString())
                            }
                        }
                    }
                    2 -> {
                        holder as SecondDataBindingViewHolder
                        val profileTopFan = items[position] as ProfileTopFan
                        with(holder){
                            // Every top-fan card gets the same drawable; only the name changes per
                            // item.
                            holder.itemView.context.imageLoader.enqueue(
                                ImageRequest.Builder(holder.itemView.context)
                                    .crossfade(true)
                                    .data(R.drawable.tv_new_top_rankings_icon)
                                    .target(binding.icon)
                                    .scale(Scale.FIT)
                                    .build()
                            )
                            binding.subtitle.text = itemView.context.getString(R.string.profile_top_fan_hint)
                            binding.title.text = profileTopFan.name
                        }
                    }
                }
                // This listener covers both card kinds; it keeps the position from this bind and
                // passes the item found there when tapped.
                holder.itemView.setOnClickListener {
                    onItemClickListener?.onItemClick(items[position], position)
                }
            }
            else -> {
                // Any mode other than 0 and 1 shows each String item as a label with the light
                // gradient.
                holder as ItemViewHolder
                val setting = items[position] as String
                with(holder.binding){
                    label.text = setting
                    label.applyGradient(GradientStyle.GradientType.Light)
                }
                holder.itemView.setOnClickListener {
                    onItemClickListener?.onItemClick(items[position], position) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when(this.viewType){
            0 -> {
                OrderItemViewHolder(
                    this,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_profile_gift, parent, false),
                )
            }
            1 -> {
                when(viewType){
                    1 -> {
                        // Inflating with parent gives the view the parent's layout params, which
                        // setHalfWidth then narrows so two cards and the size_8 gap fit across.
                        DataBindingViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_profile_honour_level,parent,false).also{
                                    it.setHalfWidth(parent)
                                }
                        )
                    }
                    2 -> {
                        SecondDataBindingViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_profile_honour_top_fan,parent,false).also{
                                    it.setHalfWidth(parent)
                                }
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("Illegal view holder type: $viewType")
                    }
                }
            }
            else -> {
                ItemViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.item_profile_specialization,
                    parent,
                    false,
                ))
            }
        }

    companion object{
        /**
         * Halves the parent's inner width after one size_8 gap, in pixels with integer division.
         * For example, a width of 1080, padding of 24 on each side and a 16 px gap give
         * (1080-24-24-16)/2 = 508. The parent must already be measured.
         */
        private fun View.setHalfWidth(relativeTo: ViewGroup) {
            val halfWidth =
                (relativeTo.measuredWidth - relativeTo.paddingStart - relativeTo.paddingEnd - relativeTo.context.resources.getDimensionPixelSize(
                    R.dimen.size_8
                )) / 2
            layoutParams.width = halfWidth
        }
    }

}
