/*
 * Binds a diamonds offer to two row layouts, one per nested binder, each reusing views of a
 * generic layout binding for offer fields. Both route a debounced click back to their adapter,
 * show the price amount with a diamond badge drawable, load the plan image and fill a localized
 * sub-text with the amount. The Live binder also starts a countdown to the offer's end time. It
 * keeps that timer in a field so the next bind can cancel it first.
 */
package app.diamonds2

import io.garbebex.app.R

import android.os.CountDownTimer
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import app.databinding6.ProfileHeaderBinding2
import app.databinding6.UserInfoBaseBinding
import app.dates.parse
import app.diamonds.DiamondsOfferAdapter
import diamonds.ui.offers.DiamondsOffersAdapter
import app.images.ImageLoader
import imaging.ImageRequest
import app.resources.drawableInfoImageResId
import app.timers.CallbackCountDownTimer
import app.ui.base.ViewStateBinder
import app.ui.debounce.DebouncedClickListener
import com.bumptech.glide.Glide
import io.diamonds.domain.entity.DiamondsOffer
import io.diamonds.domain.entity.DiamondsOfferPrice

object DiamondsOfferBinder {
    class Gift(
        val adapter: DiamondsOffersAdapter,
        val imageLoader: ImageLoader,
        binding: UserInfoBaseBinding
    ) : ViewStateBinder<DiamondsOffer, UserInfoBaseBinding>(binding) {
        override fun bind(item: DiamondsOffer) {
            with(binding) {
                root.setOnClickListener(DebouncedClickListener { adapter.onItemClicked(item) })
                groupView.isGone = true
                footerText.run {
                    val amount = item.price.amount
                    text = amount.toString()
                    setCompoundDrawablesWithIntrinsicBounds(
                        root.context.drawableInfoImageResId(R.drawable.icon_badge_diamond),
                        null,
                        null,
                        null
                    )
                }
                imageLoader.loadImage(iconView, item.planImage, ImageRequest(true, null, null))
                subtitleText.run {
                    // The subtitle is non-null only when planHighlight is true and the copy is
                    // non-blank, e.g. planHighlight false with copy "X" gives null.
                    val subtitle = item.planHighlightCopy?.takeIf {
                        item.planHighlight && it.isNotBlank()
                    }

                    // Hidden subtitles still keep their layout space
                    isInvisible = subtitle == null
                    // Text comes from the raw copy whatever the check above decided, so visibility
                    // alone decides whether it shows.
                    text = item.planHighlightCopy
                }
                actionText.text = context.getString(R.string.topup_post_offer_sub_text, item.price.amount.toString())
                // Only a Regular price hides the title. Other price types show it.
                titleText.isGone = item.price is DiamondsOfferPrice.Regular
            }
        }
    }

    class Live(val adapter: DiamondsOfferAdapter, binding: ProfileHeaderBinding2) :
        ViewStateBinder<DiamondsOffer, ProfileHeaderBinding2>(binding) {
        /**
         * Holds the running countdown across binds of this same row, so a rebind can stop the old
         * one.
         */
        var countDownTimer: CountDownTimer? = null

        override fun bind(item: DiamondsOffer) {
            // Stop the timer of a previously bound offer
            countDownTimer?.cancel()
            with(binding) {
                root.setOnClickListener(DebouncedClickListener { adapter.onItemClicked(item) })
                statsGroup.isGone = true
                followingText.run {
                    val amount = item.price.amount.toString()
                    text = amount
                    setCompoundDrawablesWithIntrinsicBounds(
                        root.context.drawableInfoImageResId(R.drawable.icon_badge_diamond),
                        null,
                        null,
                        null
                    )
                }
                Glide.with(itemView.context).load(item.planImage).into(avatarImage)
                likesText.run {
                    // Unlike the Gift binder, this ignores planHighlight and collapses the view
                    // (gone, not invisible) when the copy is null or blank.
                    item.planHighlightCopy.takeIf { !it.isNullOrBlank() }?.let {
                        text = it
                        isGone = false
                    } ?: run { isGone = true }
                }
                postsText.text = root.context.getString(R.string.topup_post_offer_sub_text, item.price.amount.toString())
                followersText.isGone = true
            }
            // Offers without an end time get no new timer; any earlier one was already cancelled
            // above.
            val endTime = item.endTime ?: return
            val timer = endTime.parse()?.time
            // A server-supplied current time, when present, is preferred over the device clock, so
            // the duration is measured against the offer's own clock.
            val currentTime = item.currentTime?.let { it.parse()?.time!! } ?: System.currentTimeMillis()
            // Example: end 10:00:00 and current 09:59:00 give a duration of 60000 ms.
            val duration = timer!! - currentTime
            // start() returns the timer itself, which is stored so the next bind can cancel it.
            countDownTimer = CallbackCountDownTimer(binding, duration).start()
        }
    }
}
