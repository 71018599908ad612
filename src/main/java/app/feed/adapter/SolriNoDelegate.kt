/*
 * Turns two kinds of feed entries, banner lists and room media items, into recyclable view holders
 * for one section of a list. viewType() maps each item to one of two companion constants.
 * createView() inflates the layout for that constant, and bindView() fills the holder it made,
 * fetching callbacks from handlers under the same constant. For room items the constructor's
 * FeedCategoryViewType picks a grid or a list layout, and both methods test that same field, so
 * the holder class built and the class cast to at bind time stay matched. Any other item class
 * makes viewType() throw.
 */
package app.feed.adapter

import app.R
import app.banner.BannerListItem
import app.banner.BannerViewHolder
import app.banner.FunctionHolder
import app.banners.model.StateHolder
import helpers.BillingClient.Gradient as GradientBuilder
import app.images.CoilImageLoader
import app.images.ImageLoader
import app.images.RoomIconRequest
import imaging.ImageRequest
import app.dispatch3.RoomViewBindings.setLevelText
import app.room.listener.ClickHandlers
import app.room.listener.ImageViewHolder
import app.room.listener.ItemClickListener
import app.room.listener.MediaClickListener
import app.room.listener.RoomInfoViewHolder
import app.room.listener.RoomMediaItem
import app.shader.ColoredShaderConfigProvider as GradientConfigProvider
import app.ui.avatar.FallbackInfo
import app.ui.avatar.AvatarImageBinder
import app.ui.status.SolriNoStatusMapper
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import io.garbebex.images.domain.TransformRequest
import room.feed.ProfileData
import io.common.ui.views.status.CreatorStatusView
import io.valtara.domain.entity.feed.FeedCategoryViewType
import room.feed.SolriNoModel
import io.valtara.domain.entity.room.RoomMediaType
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.UserTagReason
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import items.Item
import ui.sections.Section
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The constructor's image loader is passed to the grid and banner holders. The state holder goes
 * only to the banner holder, for its auto-scroll.
 */
class SolriNoDelegate(
    private val viewType: FeedCategoryViewType,
    private val imageLoader: ImageLoader,
    private val bannerAutoScrollManger: StateHolder
) : Section() {

    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()

    /**
     * The callbacks come from handlers under the item's view type. If the entry is missing or of
     * another type, the safe casts give null and null handlers are passed on.
     */
    override fun bindView(holder: ItemHolder, item: SelectableItem) {
        // This local shadows the constructor field of the same name. Inside this method,
        // this.viewType is the grid or list mode, and viewType is the item's integer type.
        val viewType = viewType(item)
        // Fetched before the branch so that each branch can safe-cast it to the callback type it
        // expects.
        val fUpdate = handlers[viewType]
        when (viewType) {
            TYPE_ROOM_ITEM -> {
                // The cast holds because createView() built a BannerViewHolder for this same type
                // constant. If the two methods map types differently, this throws
                // ClassCastException.
                holder as BannerViewHolder
                item as BannerListItem
                val callbacks = fUpdate as? FunctionHolder

                // The tab indicator appears only with two or more banners. One banner or an empty
                // list hides it.
                holder.binding.tabLayout.visibility =
                    if (item.banners.size > 1) View.VISIBLE else View.GONE
                holder.bannerAdapter.submitList(item.banners)
                // This becomes null when no FunctionHolder is registered, so banner taps then have
                // no handler.
                holder.bannerAdapter.clickHandler = callbacks?.function
            }
            TYPE_ROOM_INFO -> {
                // Must agree with the same test in createView(), which inflated either the grid
                // layout or the list layout.
                if (this.viewType == FeedCategoryViewType.Grid) {
                    holder as ImageViewHolder
                    with(holder) {
                        item as RoomMediaItem
                        val onDelegateClick = fUpdate as? ClickHandlers
                        val roomInfo = item.roomItem
                        binding.apply {
                            item.roomItem.apply {
                                // The battle flag comes from the room's game type and game status,
                                // alongside the mapped creator status.
                                statusView.setStatus(
                                    status = SolriNoStatusMapper.toCreatorStatus(roomInfo.profileData.status),
                                    battleId = battleId,
                                    isRainBattle = CreatorStatusView.isBattle(gameType, gameStatus)
                                )
                                // A call that is not free shows ic_verify_box and a free one shows
                                // ic_broadcast, so this badge also marks paid rooms in the grid.
                                badgeView.setImageResource(
                                    if (!profileData.callInformation.isFree) {
                                        R.drawable.ic_verify_box
                                    } else {
                                        R.drawable.ic_broadcast
                                    }
                                )
                                // The subtitle is left empty when the room has no
                                // languages.
                                subtitleView.text = languages.firstOrNull().orEmpty()
                                // Only the grid card fills the name, level and flag fields. The
                                // list card uses its own field names further down.
                                nameView.text = profileData.name
                                titleView.setLevelText(profileData.level.toString())
                                timeView.text = profileData.flag
                                avatarView.apply {
                                    // The user id and name travel with the photo URL inside the
                                    // transformation request, not just the URL.
                                    val requests = RoomIconRequest(
                                        id = profileData.userId,
                                        url = profileData.photo,
                                        name = profileData.name,
                                        type = TransformRequest.RoomIcon.Type.Default
                                    )
                                    // The single icon request becomes the transformation list. The
                                    // default_bg placeholder shows while the image loads.
                                    val imageRequests = ImageRequest(
                                        placeholder = R.drawable.default_bg,
                                        transformations = arrayOf(requests).toList(),
                                    )
                                    (holder.imageLoader as CoilImageLoader).loadImage(
                                        view = this,
                                        url = profileData.photo,
                                        imageRequest = imageRequests
                                    )
                                }
                                // Grid cards pass 1 as the last listener argument and list cards
                                // pass 0, so the listeners can tell the two layouts apart.
                                root.setOnClickListener(
                                    ItemClickListener(onDelegateClick, roomInfo, 1)
                                )
                                badgeView.setOnClickListener(
                                    MediaClickListener(onDelegateClick, roomInfo, item, 1)
                                )
                            }
                        }
                        // Applies pending data-binding changes at once, so a recycled view does
                        // not show the previous item's values before the next frame.
                        binding.executePendingBindings()
                    }
                } else {
                    holder as RoomInfoViewHolder
                    with(holder) {
                        item as RoomMediaItem
                        val onDelegateClick = fUpdate as? ClickHandlers
                        val roomInfo = item.roomItem
                        // Stored on the holder because later steps read holder.roomInfo for the
                        // busy and paid checks. It must be set before those reads.
                        this.roomInfo = roomInfo.profileData
                        val status = roomInfo.profileData.status
                        binding.apply {
                            // A blank tag hides the label. Otherwise the label shows the tag text
                            // on a rounded rectangle whose colour depends on the tag.
                            if (roomInfo.profileData.tag.isBlank()) {
                                labelText.apply {
                                    visibility = View.GONE
                                }
                            } else {
                                labelText.apply {
                                    visibility = View.VISIBLE
                                    val tag = roomInfo.profileData.tag
                                    text = tag
                                    // The colour is chosen by the enum ordinal, not by name, so
                                    // reordering UserTagReason changes the colours. An ordinal
                                    // above 4 throws.
                                    val color = when (UserTagReason.fromTag(tag).ordinal) {
                                        0 -> -5066062
                                        1 -> -15093358
                                        2 -> -9991956
                                        3 -> -47032
                                        4 -> -1008369
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    val radius =
                                        root.resources.getDimension(R.dimen.chat_start_margin)
                                    background = GradientDrawable().apply {
                                        shape = GradientDrawable.RECTANGLE
                                        setColor(color)
                                        cornerRadius = radius
                                    }
                                }
                            }
                            subtitleText.visibility = View.VISIBLE
                            // Ordinal 0 gives online, 1 gives offline and 3 gives busy. Every
                            // other ordinal, including 2, falls to away with light grey.
                            val (bgColor, labelRes) =
                                when (status.ordinal) {
                                    0 -> {
                                        Pair(R.color.green, R.string.online)
                                    }
                                    1 -> {
                                        Pair(R.color.grey, R.string.offline)
                                    }
                                    3 -> {
                                        Pair(R.color.busy, R.string.busy)
                                    }
                                    else -> {
                                        Pair(
                                            R.color.lightGrey,
                                            R.string.away
                                        )
                                    }
                                }
                            val customColor = ContextCompat.getColor(root.context, bgColor)
                            val radius =
                                root.resources.getDimension(R.dimen.chat_action_spacing)
                            // The status dot is an oval with a white stroke, sized from the
                            // spacing dimension rounded to whole pixels. For example, 2.6 becomes
                            // a 3-pixel stroke.
                            subtitleText.background = GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                setColor(customColor)
                                setStroke(radius.roundToInt(), Color.WHITE)
                                cornerRadius = radius
                            }
                            val totalSessions = roomInfo.profileData.totalSessions
                            // Zero or negative session counts hide the title, and the text is then
                            // left untouched.
                            titleText.visibility =
                                if (totalSessions > 0) View.VISIBLE else View.GONE
                            if (totalSessions > 0) {
                                // 1000 and more is shown in thousands with at most one decimal, e.g. 1.5k
                                val sessionCount = if (totalSessions >= 1000) {
                                    // Rounds to tenths of a thousand: 1960 gives 19.6, which
                                    // rounds to 20, which gives 2.0. The whole-number test then
                                    // prints "2k", not "2.0k".
                                    val thousands =
                                        (totalSessions.toDouble() / 1000 * 10).roundToInt() / 10.0
                                    if (thousands % 1 == 0.0) {
                                        // Uses the device locale, so the decimal separator may be
                                        // a comma, as in 1,5k.
                                        String.format(Locale.getDefault(), "%.0f%s", thousands, "k")
                                    } else {
                                        String.format(Locale.getDefault(), "%.1f%s", thousands, "k")
                                    }
                                } else {
                                    totalSessions.toString()
                                }
                                // The formatted count is inserted into the feedRageSessionCount
                                // string resource, not shown on its own.
                                val ratingSessionCount =
                                    root.context.getString(
                                        R.string.feedRageSessionCount,
                                        sessionCount
                                    )
                                titleText.text = ratingSessionCount
                            }
                            thumbnailImage.apply {
                                // The avatar ring colours follow the same mapped creator status as
                                // the grid's status view, with the ring width taken from the
                                // spacing dimension.
                                applySelector(
                                    GradientConfigProvider(
                                        borderWidth = resources.getDimension(R.dimen.chat_action_spacing),
                                        colors = AvatarImageBinder.statusColors(context, 
                                            SolriNoStatusMapper.toCreatorStatus(
                                                status
                                            )
                                        )
                                    )
                                )
                                // The fallback carries the name and user id, so the binder has
                                // something to draw when the photo cannot be used.
                                AvatarImageBinder.loadImage(
                                    this,
                                    roomInfo.profileData.photo,
                                    0,
                                    FallbackInfo(roomInfo.profileData.name, roomInfo.profileData.userId)
                                )
                            }
                            textTwo.text = roomInfo.profileData.name
                            val firstAvailable =
                                roomInfo.profileData.creatorCategories.firstOrNull()
                            // A missing first creator category gives -1. INVISIBLE, unlike GONE,
                            // keeps the row's space in the layout.
                            val experience = firstAvailable?.experience ?: -1
                            infoText.apply {
                                visibility =
                                    if (experience >= 0) View.VISIBLE else View.INVISIBLE
                                text = context.resources.getQuantityString(
                                    R.plurals.years_text,
                                    experience, experience
                                )
                            }
                            imageView.apply {
                                visibility =
                                    if (roomInfo.profileData.isVerified) View.VISIBLE else View.GONE
                            }
                            // A new chip view is built for every subcategory on each bind, each
                            // with a generated id and styled as a single-line tag with an
                            // ellipsis.
                            val subCategories = roomInfo.subCategories.map {
                                MaterialTextView(root.context, null).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // The end margin spaces the chips apart inside the
                                        // container.
                                        marginEnd = context.resources.getDimensionPixelSize(R.dimen.margin_word_space)
                                    }
                                    id = View.generateViewId()
                                    background = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.bg_category
                                    )
                                    ellipsize = TextUtils.TruncateAt.END
                                    maxLines = 1
                                    setTextAppearance(R.style.feed_scenario_tag)
                                    setTextColor(ContextCompat.getColor(context, R.color.feedGreen))
                                    text = it
                                }
                            }
                            textOne.apply {
                                // Joins languages with a middle dot, for example "Hindi ·
                                // English". An empty list gives an empty string and hides the
                                // view.
                                val languages = roomInfo.languages.joinToString(" · ")
                                visibility = if (languages.isNotEmpty()) View.VISIBLE else View.GONE
                                text = languages
                            }
                            // Old chips are removed only when new ones exist. With no
                            // subcategories the container is just hidden.
                            buttonsContainer.apply {
                                visibility = if (subCategories.isNotEmpty()) View.VISIBLE else View.GONE
                                if (subCategories.isNotEmpty()) {
                                    removeAllViews()
                                    subCategories.forEach {
                                        addView(it)
                                    }
                                }
                            }
                            // Built once with fixed sizes, the flag true and the paid colour. The
                            // second call below uses false and sizes and colour that depend on
                            // whether the call is paid.
                            val message = buildRoomText(
                                item.mediaType,
                                roomInfo,
                                R.dimen.feed_expand,
                                R.dimen.feed_card_icon_height,
                                true,
                                R.color.bluePaid
                            )
                            val isPaid = !roomInfo.profileData.callInformation.isFree
                            // A paid call uses feed_expand width and bluePaid. A free call uses
                            // feed_icon_small width and feedGreen. Both use the same height.
                            val config = if (isPaid) {
                                val iconSize =
                                    R.dimen.feed_expand to R.dimen.feed_card_icon_height
                                Pair(iconSize, R.color.bluePaid)
                            } else {
                                val iconSize =
                                    R.dimen.feed_icon_small to R.dimen.feed_card_icon_height
                                Pair(iconSize, R.color.feedGreen)
                            }
                            val nextMessage = buildRoomText(
                                item.mediaType,
                                roomInfo,
                                config.first.first,
                                config.first.second,
                                false,
                                config.second
                            )
                            // A paid call with a non-blank message shows that message as the
                            // price, and a paid call with a blank one shows nextMessage. A free
                            // call with a blank message hides textThree and the divider and puts
                            // nextMessage in textFour. Otherwise both texts are shown around the
                            // divider.
                            when {
                                message.isBlank().not() && isPaid -> {
                                    showFreePrice(message)
                                }
                                isPaid -> {
                                    showFreePrice(nextMessage)
                                }
                                else -> {
                                    if (message.isBlank()) {
                                        textThree.visibility = View.GONE
                                        divider.visibility = View.GONE
                                        textFour.text = nextMessage
                                    } else {
                                        textThree.visibility = View.VISIBLE
                                        textThree.text = nextMessage
                                        divider.visibility = View.VISIBLE
                                        textFour.text = message
                                    }
                                }
                            }
                            // Only Video gets the video-call label and icon. Every other media
                            // type gets the audio-call pair.
                            val buttonText: Pair<Int, Int> =
                                when (item.mediaType) {
                                    RoomMediaType.Video -> {
                                        Pair(R.string.video_call, R.drawable.ic_video_call)
                                    }
                                    else -> {
                                        Pair(R.string.audio_call, R.drawable.ic_audio_call)
                                    }
                                }
                            actionButton.apply {
                                val text = when {
                                    // A paid call puts the rupee symbol resource and a space
                                    // before the label, for example "₹ Video call".
                                    isPaid -> {
                                        "${
                                            context.getString(
                                                R.string.icon_rupee_symbol
                                            )
                                        } ${context.getString(buttonText.first)}"
                                    }
                                    else -> {
                                        context.getString(buttonText.first)
                                    }
                                }
                                this.text = text
                                setIconResource(buttonText.second)
                            }

                            val callInformation = roomInfo.profileData.callInformation
                            // Media ordinal 0 looks for an audio entry. 1 or 2 look for video when
                            // video is enabled, otherwise audio. 3 or 4 look for chat. find gives
                            // null when no entry matches, and an ordinal above 4 throws.
                            val call = when (item.mediaType.ordinal) {
                                0 -> {
                                    callInformation.calls.find { it.type == CallInformation.Type.Audio }
                                }
                                1, 2 -> {
                                    val type = if (callInformation.isVideoEnabled()) {
                                        CallInformation.Type.Video
                                    } else {
                                        CallInformation.Type.Audio
                                    }
                                    callInformation.calls.find { it.type == type }
                                }
                                3, 4 -> {
                                    callInformation.calls.find { it.type == CallInformation.Type.Chat }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }

                            // The rating container appears when the creator is busy or the
                            // matching call is grayed out.
                            ratingContainer.visibility =
                                if (holder.roomInfo?.status == ProfileData.Status.Busy || call?.status == CallInformation.Status.GrayedOut) View.VISIBLE else View.GONE
                            val event = when (item.mediaType.ordinal) {
                                0 -> {
                                    callInformation.calls.find { it.type == CallInformation.Type.Audio }
                                }
                                1, 2 -> {
                                    val type = if (callInformation.isVideoEnabled()) {
                                        CallInformation.Type.Video
                                    } else {
                                        CallInformation.Type.Audio
                                    }
                                    callInformation.calls.find { it.type == type }
                                }
                                3, 4 -> {
                                    callInformation.calls.find { it.type == CallInformation.Type.Chat }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // With no matching call, buttonColors is null and the default colour
                            // is used. When a call exists, busy wins over paid, and paid wins over
                            // the call's own status. Status ordinals 0 and 1 give null and 2 gives
                            // busy.
                            val buttonColors = event?.let {
                                val isRoomPaid = holder.roomInfo?.callInformation?.isFree == false
                                val statusColors =
                                    when {
                                        holder.roomInfo?.status == ProfileData.Status.Busy -> {
                                            intArrayOf(
                                                R.color.busy,
                                                R.color.busy
                                            )
                                        }
                                        isRoomPaid -> {
                                            intArrayOf(
                                                R.color.statusFree,
                                                R.color.statusFree
                                            )
                                        }
                                        else -> {
                                            when (it.status.ordinal) {
                                                0, 1 -> {
                                                    null
                                                }
                                                2 -> {
                                                    intArrayOf(
                                                        R.color.busy,
                                                        R.color.busy
                                                    )
                                                }
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    }

                                // Turns colour resource ids into colour ints. A null status pair
                                // passes through as null.
                                val colors = statusColors?.map {
                                    ContextCompat.getColor(root.context, it)
                                }?.toIntArray()
                                colors
                            }
                            val defaultColor =
                                ContextCompat.getColor(root.context, R.color.startColor)
                            // Falls back to two copies of startColor when no status colours were
                            // chosen.
                            val colors = buttonColors ?: intArrayOf(
                                defaultColor,
                                defaultColor
                            )
                            (actionButton.gradientDelegate.gradient as GradientBuilder).apply {
                                // The gradient is set to outline mode, so the colours show on the
                                // button's outline.
                                this.colors = colors
                                colorsOutline = true
                            }
                            // Refresh is needed after changing the gradient in place. Without it
                            // the button keeps its old colours.
                            actionButton.gradientDelegate.refresh()
                            // The label takes the first gradient colour, so it always matches the
                            // outline, default colour included.
                            actionButton.setTextColor(colors.first())
                            // The icon is tinted only when status colours were chosen. With the
                            // default colours the tint is cleared and MULTIPLY keeps the icon's
                            // own colours.
                            actionButton.iconTint =
                                if (buttonColors != null) ColorStateList.valueOf(colors.first()) else null
                            actionButton.iconTintMode =
                                if (buttonColors != null) PorterDuff.Mode.SRC_IN else PorterDuff.Mode.MULTIPLY
                            // The average rating is stored as text. A value that is not a number
                            // shows as 0.
                            ratingView.setRating(roomInfo.profileData.tierAvgRating.toFloatOrNull() ?: 0.0f)
                            // Passes 0 to mark the list layout, against 1 in the grid branch.
                            root.setOnClickListener(
                                ItemClickListener(onDelegateClick, roomInfo, 0)
                            )
                            actionButton.setOnClickListener(
                                MediaClickListener(onDelegateClick, roomInfo, item, 0)
                            )
                        }
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Range-based binding does nothing, so partial updates for this section do not refresh any
     * views.
     */
    override fun bind(holder: ItemHolder, item: SelectableItem, start: Int, end: Int) {
    }

    /**
     * The result is used both to choose the holder in createView() and as the key into handlers in
     * bindView().
     */
    override fun viewType(item: SelectableItem): Int {
        return when (item) {
            is RoomMediaItem -> TYPE_ROOM_INFO
            is BannerListItem -> TYPE_ROOM_ITEM
            else -> throw RuntimeException("can't parse type for holder")
        }
    }

    /**
     * Room items get a grid or list holder according to the constructor's mode. Banner lists get a
     * banner holder. Any other type throws.
     */
    override fun createView(
        viewType: Int,
        context: Context,
        parentView: ViewGroup
    ): ItemHolder {
        return when (viewType) {
            TYPE_ROOM_INFO -> {
                if (this.viewType == FeedCategoryViewType.Grid) {
                    // Only the grid holder receives the image loader, which bindView() later casts
                    // to CoilImageLoader.
                    ImageViewHolder(
                        imageLoader,
                        LayoutInflater.from(context).inflate(R.layout.item_private_call_feed_grid, parentView, false)
                    )
                } else {
                    RoomInfoViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_astro_feed_list, parentView, false)
                    )
                }
            }
            // The banner holder shares this section's auto-scroll state holder and image loader.
            TYPE_ROOM_ITEM -> BannerViewHolder(
                bannerAutoScrollManger,
                imageLoader,
                LayoutInflater.from(context).inflate(R.layout.item_rooms_banners_holder, parentView, false)
            )
            else -> {
                throw RuntimeException("can't create holder with type $viewType")
            }
        }
    }

    companion object {
        /**
         * These values are returned by viewType() and used as the keys for the callbacks in
         * handlers.
         */
        const val TYPE_ROOM_INFO = 0
        /**
         * Changing these values also changes which handlers entry each item type reads.
         */
        const val TYPE_ROOM_ITEM = 1
    }
}
