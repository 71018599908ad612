/*
 * Fills one menu list row, choosing a binding class and fill logic from the view type given at
 * construction. Type 0 shows a ChatBodyItem's label and icon and sets the row's gravity. Types 1
 * and 2 show a ChatFooterItem in a full or compact layout, and the else branch attaches a page
 * indicator to a recycler view. Rows of types 0 to 2 get a MenuClickListener with the same view
 * type, so the click handling matches the layout. The item passed to bind must be the class its
 * type expects, or the cast throws.
 */
package app.menu2

import android.view.Gravity
import android.view.View
import app.databinding.ConstraintBinding
import app.databinding.ConstraintItemBinding
import app.databinding.IndicatorBinding
import app.databinding.LinearBinding
import app.chat.items.ChatBodyItem
import app.chat.items.ChatFooterItem
import app.chat.items.ChatListItem
import menuentries.ChallengesBody
import menuentries.FifthFooter
import menuentries.FirstFooter
import menuentries.FourthFooter
import menuentries.SecondFooter
import menuentries.SixthFooter
import menuentries.StarAndDiamondsBody
import menuentries.ThirdFooter
import menuentries.WalletBody
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.menu.internal.ui.menu.MenuFragment

class MenuBindingViewHolder(view: View, val viewType: Int) : MenuViewHolder(view) {

    /**
     * Bound once at construction and cast per type in bind; type 0 and any type other than 1, 2 or
     * 3 get LinearBinding.
     */
    val binding: ViewDataBinding = when (this.viewType) {
        1 -> DataBindingUtil.bind<ConstraintItemBinding>(view)!!
        2 -> DataBindingUtil.bind<ConstraintBinding>(view)!!
        3 -> DataBindingUtil.bind<IndicatorBinding>(view)!!
        else -> DataBindingUtil.bind<LinearBinding>(view)!!
    }

     override fun bind(item: ChatListItem, listener: MenuFragment) {
        when (this.viewType) {
            0 -> {
                val bodyItem = (item) as ChatBodyItem
                val binding = (this.binding) as LinearBinding
                // The listener is rebuilt on every bind so that it holds the current item when the
                // holder is reused for another row.
                binding.rootLayout.setOnClickListener((MenuClickListener(listener, item, 0)))
                val gravity: Int
                val body = bodyItem.body
                // ChallengesBody and WalletBody are matched by equality but StarAndDiamondsBody by
                // type; any other body throws NoWhenBranchMatchedException.
                if (body == ChallengesBody) {
                    binding.labelView.setText(2132018506)
                    binding.iconView.setImageResource(2131232250)
                } else if (body == WalletBody) {
                    binding.labelView.setText(2132018518)
                    binding.iconView.setImageResource(2131232251)
                } else if (body is StarAndDiamondsBody) {
                    binding.labelView.setText(2132018137)
                    binding.iconView.setImageResource(2131232252)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                val linearLayout = binding.rootLayout
                // hasTop selects gravity 17; otherwise content sits at the start, vertically
                // centred.
                if (bodyItem.hasTop) {
                    gravity = 17
                } else {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                linearLayout.gravity = gravity
            }
            1 -> {
                val footerItem = (item) as ChatFooterItem
                (this.binding as ConstraintItemBinding).rootLayout.setOnClickListener(
                    (MenuClickListener(listener, item, 1)))
                val footer = footerItem.footer
                // Each of the six footers maps to its own label and icon; an unknown footer
                // throws.
                if (footer == FirstFooter) {
                    setLabelAndIcon(2132018504, 2131232264)
                } else if (footer == SecondFooter) {
                    setLabelAndIcon(2132018511, 2131232265)
                } else if (footer == ThirdFooter) {
                    setLabelAndIcon(2132018513, 2131232266)
                } else if (footer == FourthFooter) {
                    setLabelAndIcon(2132018518, 2131232267)
                } else if (footer == FifthFooter) {
                    setLabelAndIcon(2132018527, 2131232268)
                } else if (footer == SixthFooter) {
                    setLabelAndIcon(2132018509, 2131232263)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val footerItem = (item) as ChatFooterItem
                (this.binding as ConstraintBinding).rootLayout.setOnClickListener(
                    (MenuClickListener(listener, item, 2)))
                val footer = footerItem.footer
                // Compared with type 1, the compact layout uses different icons for every footer
                // except SixthFooter, and different labels for SecondFooter and ThirdFooter.
                if (footer == FirstFooter) {
                    setCompactLabelAndIcon(2132018504, 2131232256)
                } else if (footer == SecondFooter) {
                    setCompactLabelAndIcon(2132018510, 2131232269)
                } else if (footer == ThirdFooter) {
                    setCompactLabelAndIcon(2132018514, 2131232244)
                } else if (footer == FourthFooter) {
                    setCompactLabelAndIcon(2132018518, 2131232251)
                } else if (footer == FifthFooter) {
                    setCompactLabelAndIcon(2132018527, 2131232246)
                } else if (footer == SixthFooter) {
                    setCompactLabelAndIcon(2132018509, 2131232263)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val indicatorBinding = this.binding as IndicatorBinding
                // No click listener is set here, and the indicator is attached again on every
                // bind. The cast expects IndicatorBinding, which construction creates only for
                // type 3.
                indicatorBinding.indicatorView.attachToRecyclerView(indicatorBinding.recyclerView)
            }
        }
    }

    /**
     * Called only from type 2 rows; the cast to ConstraintBinding throws for any other type.
     */
    fun setCompactLabelAndIcon(labelRes: Int, iconRes: Int) {
        val binding = (this.binding) as ConstraintBinding
        binding.labelView.setText(labelRes)
        binding.iconView.setImageResource(iconRes)
    }

    /**
     * Called only from type 1 rows; the cast to ConstraintItemBinding throws for any other type.
     */
    fun setLabelAndIcon(labelRes: Int, iconRes: Int) {
        val binding = (this.binding) as ConstraintItemBinding
        binding.labelView.setText(labelRes)
        binding.iconView.setImageResource(iconRes)
    }
}
