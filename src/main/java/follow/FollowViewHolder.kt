/*
 * Fills one follower row from a Contact. It sets the name, the avatar with its status badge, the
 * level line, subcategory chips, the joined languages, a coloured tag badge, a status dot, a
 * compact score, a star rating and two click listeners. All data comes from the holder's item,
 * which the adapter sets before calling bind. Each optional view has its visibility set on every
 * bind, so a recycled row hides what the new contact lacks. Clicks go through FollowClickListener
 * to the presenter's navigator.
 */
package follow

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.ui.avatar.AvatarImageBinder
import app.ui.avatar.FallbackInfo
import com.google.android.material.textview.MaterialTextView
import app.databinding5.FollowerRowBinding
import io.garbebex.app.R
import io.garbebex.app.domain.entity.contact.Contact
import io.garbebex.app.domain.entity.contact.UserStatus
import io.garbebex.app.ui.follow.FollowersFragment
import io.common.ui.views.status.CreatorStatusView
import io.profile.domain.entity.profile.UserTagReason
import list.ItemViewHolder
import java.util.Locale
import kotlin.math.roundToInt

/**
 * presenter is the fragment FollowClickListener uses for its navigator and host activity.
 */
class FollowViewHolder constructor(binding: ViewDataBinding, val presenter: FollowersFragment) :
    ItemViewHolder<Any>(binding = binding) {

    /**
     * item must be a Contact and binding a FollowerRowBinding, or the casts below throw
     * ClassCastException.
     */
    override fun bind(position: Int) {
        with(binding as FollowerRowBinding) {

            titleText.text = (item as Contact).name

            // user image
            followerProfileAvatar.apply {
                // Maps the contact's status to UserStatus by constant name, so both must share
                // names; a name UserStatus lacks makes valueOf throw IllegalArgumentException.
                val status = when (UserStatus.valueOf((item as Contact).status.name)) {
                    UserStatus.Online -> CreatorStatusView.Status.Online
                    UserStatus.Live -> CreatorStatusView.Status.Live
                    UserStatus.Audio -> CreatorStatusView.Status.Audio
                    UserStatus.Video -> CreatorStatusView.Status.Video
                    UserStatus.Busy -> CreatorStatusView.Status.Busy
                    UserStatus.Offline -> CreatorStatusView.Status.Offline
                }
                AvatarImageBinder.setStatusImage(
                    this,
                    status,
                    (item as Contact).image, 0,
                    FallbackInfo(
                        (item as Contact).name,
                        (item as Contact).id
                    )
                )
            }

            with((item as Contact).level) {
                // A negative level hides the line with INVISIBLE, which keeps its space in the
                // layout; the text is still set from that level.
                roomExperience.visibility = if (this >= 0) View.VISIBLE else View.INVISIBLE
                // The level is both the plural quantity and the format argument, e.g. level 3
                // picks the plural form for 3 and fills in 3.
                roomExperience.text =
                    itemView.context.resources.getQuantityString(
                        R.plurals.nth_caller,
                        this,
                        this
                    )
            }

            // A fresh single-line, end-ellipsized chip is created per subcategory on every bind,
            // each with a generated id and an end margin of spacing_small.
            val tagViews = (item as Contact).subcategories.map { name ->
                MaterialTextView(root.context, null).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.marginEnd =
                            this.context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                    }
                    id = View.generateViewId()
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.round_semi_transparent_without_border_background
                    )
                    ellipsize = TextUtils.TruncateAt.END
                    maxLines = 1
                    setTextAppearance(R.style.TextAppearance_Garbebex_LabelSmall)
                    setTextColor(ContextCompat.getColor(context, R.color.grey500))
                    text = name
                }
            }

            // Languages are joined with a spaced middle dot, e.g. [English, French] gives "English
            // · French"; an empty list gives an empty string, which hides the view.
            val bioText = (item as Contact).languages.joinToString(" \u00B7 ")

            roomLanguage.visibility = if (bioText.isNotEmpty()) View.VISIBLE else View.GONE
            roomLanguage.text = bioText

            roomType.apply {
                visibility = if (tagViews.isNotEmpty()) View.VISIBLE else View.GONE
                // Old chips are cleared only when new ones exist; with no subcategories the
                // container is just hidden.
                if (tagViews.isNotEmpty()) {
                    removeAllViews()
                    tagViews.forEach {
                        addView(it)
                    }
                }
            }

            val tag = (item as Contact).tag
            // A blank tag hides the badge; otherwise the badge shows the tag on a rounded
            // rectangle coloured by its reason.
            if (tag.isBlank()) {
                profileHeaderTag.visibility = View.GONE
            } else {
                profileHeaderTag.visibility = View.VISIBLE
                profileHeaderTag.text = tag
                val groupAge = UserTagReason.fromTag(tag)
                // badge colour depends on the tag reason
                val confirmImgSrc = when (groupAge) {
                    UserTagReason.HomeInfluencer -> 0xFFB2B2B2.toInt()
                    UserTagReason.IndustryInfluencer -> 0xFF19B192.toInt()
                    UserTagReason.PlayAndWin -> 0xFF6788EC.toInt()
                    UserTagReason.TopPerformer -> 0xFFFF4848.toInt()
                    UserTagReason.StageRider -> 0xFFF09D0F.toInt()
                }
                val radius: Float =
                    root.resources.getDimension(R.dimen.corner_radius_extra_large)
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.setColor(confirmImgSrc)
                shape.cornerRadius = radius
                profileHeaderTag.background = shape
            }

            profileHeaderStatus.visibility = View.VISIBLE
            // Only the colour of each pair is used; statuses other than Online, Live and Busy get
            // status_others_color.
            val (backgroundColor, _) = when (UserStatus.valueOf((item as Contact).status.name)) {
                UserStatus.Online -> Pair(
                    R.color.status_online_color,
                    R.string.online
                )
                UserStatus.Live -> Pair(
                    R.color.status_offline_color,
                    R.string.offline
                )
                UserStatus.Busy -> Pair(
                    R.color.status_busy_color,
                    R.string.busy
                )
                else -> Pair(
                    R.color.status_others_color,
                    R.string.others
                )
            }

            // Resolves the colour resource to an ARGB int, since GradientDrawable.setColor takes a
            // colour value, not a resource id.
            val bgColor = ContextCompat.getColor(context, backgroundColor)

            val radius: Float =
                root.resources.getDimension(R.dimen.corner_radius_large)
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(bgColor)
            // The white ring's width is the corner_radius_large dimension rounded to whole pixels,
            // e.g. 7.6px gives 8px.
            shape.setStroke(radius.roundToInt(), Color.WHITE)
            shape.cornerRadius = radius
            profileHeaderStatus.background = shape

            // A score of zero or below hides the view and leaves its old text unchanged.
            profileHeaderOrders.visibility = if ((item as Contact).score > 0) View.VISIBLE else View.GONE

            if ((item as Contact).score > 0) {
                profileHeaderOrders.text =
                    root.context.getString(R.string.score_with_param, ((item as Contact).score).run {
                        // scores from 1000 up are shown in thousands, e.g. 1.5k
                        if (this >= 1000) {
                            // Rounds to one decimal in thousands by multiplying by 10, rounding
                            // and dividing by 10, e.g. 1549 gives 15.49, then 15, then 1.5; 1950
                            // gives 19.5, then 20, then 2.0.
                            val formatted = (this.toDouble() / 1000 * 10).roundToInt() / 10.0
                            when {
                                // Whole values drop the decimal, so 2.0 shows as "2k" and 1.5 as
                                // "1.5k"; the default locale may use a comma as the separator.
                                formatted % 1 == 0.0 -> String.format(Locale.getDefault(),
                                    "%.0f%s",
                                    formatted,
                                    "k")
                                else -> String.format(Locale.getDefault(), "%.1f%s", formatted, "k")
                            }
                        } else this.toString()
                    })
            }

            // A tierAvgRating that does not parse as a number gives a rating of 0.
            ratingView.setRating((item as Contact).tierAvgRating.toFloatOrNull()?.toFloat() ?: 0F)

            // Each bind sets new listeners, replacing those from the row's previous contact; type
            // 0 marks the content area and 1 the action button.
            contentLayout.setOnClickListener(FollowClickListener(this@FollowViewHolder, 0))

            actionButton.setOnClickListener(FollowClickListener(this@FollowViewHolder, 1))
        }
    }
}
