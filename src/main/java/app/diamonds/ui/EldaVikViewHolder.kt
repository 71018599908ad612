/*
 * Binds one diamonds offer card from a SelectedOffer state and wires a click on the whole card to
 * the listener's onOffer. A selected card gets a purple gradient background; an unselected one
 * gets the rounded drawable. The card shows the price caption for every offer. It shows the
 * discount block only for badged discounts. Every bind sets the visibility of all three discount
 * views, so a card bound again with a different price type keeps nothing from its previous state.
 */
package app.diamonds.ui

import io.garbebex.app.R

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import androidx.core.view.isVisible
import app.databinding6.CardStatsBaseBinding
import app.diamonds.DiamondsOfferListener
import app.diamonds.currency.SelectedOffer
import app.ui.base.ViewStateBase
import app.topup.ViewState2
import gradient.applyGradient
import io.common.ui.views.style.GradientStyle
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.DiamondsOfferPrice

class EldaVikViewHolder(
    val clickDelegate: DiamondsOfferListener,
    val binding: CardStatsBaseBinding,
) : ViewStateBase(binding) {
    override fun bind(viewState: ViewState2): Unit = with(binding) {
        // Both casts throw ClassCastException unless the state is a SelectedOffer wrapping a
        // DiamondsOffer; callers must pair this holder with that state type only.
        val state = viewState as SelectedOffer
        val offer = state.offer as DiamondsOffer
        rootLayout.setOnClickListener { clickDelegate.onOffer(offer) }

        if (state.selected) {
            rootLayout.applyGradient(
                gradient = GradientStyle.GradientType.Purple,
                padding = rootLayout.context.resources.getDimension(2131165219),
                cornerRadius = rootLayout.context.resources.getDimension(2131165305),
            )
        } else {
            rootLayout.setBackgroundResource(R.drawable.background_rounded)
        }

        profileLayout.isVisible = offer.popular
        val price = offer.price
        // The caption is set before the branch so offers without a badged discount still show
        // their amount; the discount branch writes the same value again.
        captionText.text = context.getString(R.string.x_usd, price.amount.toString())

        when {
            // The block needs both conditions, so a Discount with hasBadge false falls to the else
            // branch and looks like a plain price.
            price is DiamondsOfferPrice.Discount && price.hasBadge -> {
                statsLayout.isVisible = true
                nameText.isVisible = true
                footerLayout.isVisible = true

                countText.text = rootLayout.context.getString(R.string.x_percent, price.discountPercent.toString())
                // The regular price is shown struck through next to the discounted one
                val priceText = context.getString(R.string.x_usd, price.originalAmount.toString())
                val spannable = SpannableString(priceText)
                // The span runs from 0 to the full length, striking through the whole formatted
                // original price, currency text included.
                spannable.setSpan(StrikethroughSpan(), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameText.text = spannable
                captionText.text = context.getString(R.string.x_usd, price.amount.toString())
            }

            else -> {
                // These are hidden explicitly because an earlier bind may have made them visible.
                statsLayout.isVisible = false
                nameText.isVisible = false
                footerLayout.isVisible = false
            }
        }
    }
}
