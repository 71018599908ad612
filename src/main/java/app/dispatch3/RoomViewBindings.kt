/*
 * Gathers static helpers that put room data onto Android views: effect text, gift and tip
 * captions, level labels, role badges, images and a vertical pixel offset. When data is missing,
 * each helper falls back to blank text, a placeholder, a default logo or a cleared image. Remote
 * images load through Glide or ImageLoader, and captions are built from string resources with the
 * given nickname.
 */
package app.dispatch3

import io.garbebex.app.R

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.room.message.Gift
import app.room.message.TipMessage
import app.url2.BaseSource
import app.url2.ResourceSource
import app.url2.Url
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.ui.view.effects.EffectView

object RoomViewBindings {
    @JvmStatic
    fun setEffectText(view: EffectView, text: String?) {
        // Null and empty text both apply an empty effect, so the view always receives a string.
        if (!text.isNullOrEmpty()) {
            view.applyEffect(text)
        } else {
            view.applyEffect("")
        }
    }

    @JvmStatic
    fun setGiftOptionsText(tv: TextView, gift: Gift?, nickname: String?) {
        // runCatching is inline, so each return leaves the whole method. Any exception, such as a
        // failing string format, is swallowed and the old text stays in place.
        runCatching {
            if (gift == null) {
                tv.text = ""
                return
            }

            val options = gift.options
            if (options.mode == GiftMode.PRIVATE) {
                tv.setText(R.string.private_gift)
                return
            }

            // Recipient names are joined one per line and formatted with the sender nickname,
            // which becomes empty when null.
            val users = TextUtils.join("\n", options.userNames)
            tv.text = tv.resources.getString(R.string.gift_options, nickname ?: "", users)
        }
    }

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, imageUrl: String?, placeholder: Drawable?, isCircle: Boolean?) {
        // The placeholder is shown both while loading and on error, and a null isCircle counts as
        // false. With no URL, the placeholder, or nothing, is set directly.
        if (!imageUrl.isNullOrEmpty()) {
            val request = Glide.with(view.context)
                .load(imageUrl)
                .apply(RequestOptions().transform(CenterCrop()))
                .placeholder(placeholder)
                .error(placeholder)
            (if (isCircle == true) request.apply(RequestOptions().transform(CircleCrop())) else request)
                .into(view)
        } else if (placeholder != null) {
            view.setImageDrawable(placeholder)
        } else {
            view.setImageDrawable(null)
        }
    }

    @JvmStatic
    fun TextView.setLevelText(currentLevel: String?) {
        var str = ""
        if (currentLevel != null) {
            if (currentLevel.isEmpty()) {
            } else {
                val it = currentLevel.toIntOrNull()
                // Non-numeric input becomes -1, so it is shown as a normal level. For example,
                // "120" gives ∞ at the larger size, while "7" and "abc" both go through
                // level_string at the smaller size.
                val isMax = (it ?: -1) >= 100
                if (isMax) {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen._18sdp),
                    )
                    str = "∞"
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._9sdp))
                    str = resources.getString(R.string.level_string, currentLevel)
                }
            }
        }
        text = str
    }

    @JvmStatic
    fun setRoleBadge(roleView: TextView, userRole: RoomMemberRole) {
        // Admin and Host share the host label. Moderator, Owner and the plain roles share the same
        // blue tint. Plain roles get empty text but still have their tint set, so a reused view
        // loses any old badge text.
        when (userRole) {
            RoomMemberRole.Moderator -> {
                roleView.text = roleView.context.getString(R.string.mod)
                roleView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        roleView.context,
                        R.color.wallet_holo_blue_light,
                    ),
                )
            }
            RoomMemberRole.Super -> {
                roleView.text = roleView.context.getString(R.string.super_moderator)
                roleView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        roleView.context,
                        R.color.promoted_moderator,
                    ),
                )
            }
            RoomMemberRole.Admin, RoomMemberRole.Host -> {
                roleView.text = roleView.context.getString(R.string.host)
                roleView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        roleView.context,
                        R.color.promoted_host,
                    ),
                )
            }
            RoomMemberRole.Listener, RoomMemberRole.Ghost, RoomMemberRole.Guest, RoomMemberRole.Speaker,
            RoomMemberRole.Viewer, RoomMemberRole.Publisher, RoomMemberRole.OnStage, RoomMemberRole.AudioOnly -> {
                roleView.text = ""
                roleView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        roleView.context,
                        R.color.wallet_holo_blue_light,
                    ),
                )
            }
            RoomMemberRole.Owner -> {
                roleView.text = roleView.context.getString(R.string.broadcaster)
                roleView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        roleView.context,
                        R.color.wallet_holo_blue_light,
                    ),
                )
            }
        }
    }

    @JvmStatic
    fun loadImageSource(view: ImageView, source: BaseSource?) {
        // A URL loads with the logo placeholder, a fade-in and a center crop. A resource loads as
        // a circle with no placeholder. A null source or any other source shows the logo.
        when (source) {
            is Url -> {
                ImageLoader.get()
                    .load(source.url)
                    .placeholder(R.drawable.ic_app_logo_rounded)
                    .fadeIn()
                    .centerCrop()
                    .into(view)
            }
            is ResourceSource -> {
                Glide.with(view.context)
                    .load(source.uri)
                    .apply(RequestOptions().transform(CircleCrop()))
                    .into(view)
            }
            else -> {
                ImageLoader.get().load(R.drawable.ic_app_logo_rounded).into(view)
            }
        }
    }

    @JvmStatic
    fun loadImageUrlWithDefault(view: ImageView, imageUrl: String?) {
        // TextUtils.isEmpty treats null as empty, so a null URL shows the default logo.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.get()
                .load(imageUrl)
                .placeholder(R.drawable.ic_app_logo_rounded)
                .fadeIn()
                .centerCrop()
                .into(view)
        } else {
            ImageLoader.get().load(R.drawable.ic_app_logo_rounded).into(view)
        }
    }

    @JvmStatic
    fun loadImageUrl(view: ImageView, imageUrl: String?) {
        // Unlike the method above, a missing URL clears the image instead of showing the logo.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.get().load(imageUrl).into(view)
        } else {
            view.setImageDrawable(null)
        }
    }

    @JvmStatic
    fun setTipText(tv: TextView, tip: TipMessage?, nickname: String?) {
        // Failures during formatting are swallowed and the old text stays. The tip amount is
        // passed as text, and a null nickname becomes empty.
        runCatching {
            if (tip == null) {
                tv.text = ""
            } else {
                val options = tip.options
                tv.text = tv.resources.getString(
                    R.string.tip_options,
                    nickname ?: "",
                    options.amount.toString(),
                    options.userName,
                )
            }
        }
    }

    @JvmStatic
    fun roundHalfAwayFromZero(x: Float): Int {
        // Non-zero input never rounds to zero
        val val_ = (x + 0.5f).toInt()
        // Adding 0.5 and converting truncates toward zero, so 2.4 gives 2 and 2.5 gives 3. When
        // that result is 0, the sign of x decides: 0.2 returns 1 and -0.3 returns -1. Sums outside
        // the Int range clamp to its limits.
        return val_.takeIf { it != 0 } ?: when {
            x == 0.0f -> 0
            x > 0.0f -> 1
            else -> -1
        }
    }

    @JvmStatic
    fun setViewOffset(view: View, off: Float) {
        // offsetTopAndBottom takes whole pixels, so a fractional offset such as 0.3 still moves
        // the view by 1 pixel.
        view.offsetTopAndBottom(roundHalfAwayFromZero(off))
    }
}
