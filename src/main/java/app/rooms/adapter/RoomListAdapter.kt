/*
 * Turns a list of room items and banner-section items into RecyclerView rows, picking view type 2
 * or 4 from each item's class and building the matching holder. Binding a room row fills its
 * title, with an icon span for private rooms, and its experience, status, tags, avatar, skills and
 * badge. The row click goes to a binder looked up by the same view type. Holders are started when
 * attached to the window and stopped when detached.
 */
package app.rooms.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.banners.model.SourceHolder
import app.banners.model.BannerSectionItem
import app.banners.model.BannerSectionViewHolder
import app.banners.model.StateHolder
import app.delegate.BindableItem
import app.delegate.ItemHolder
import app.dialogs.DiffCallback
import app.images.CoilImageLoader
import app.images.ImageLoader
import app.images.ChooserItem as ImageTransform
import app.images.RoomIconRequest
import binders.RoomBinder as RoomShortActions
import app.model.holder.RoomShortItem
import app.model.holder.RoomShortViewHolder
import app.notifications.concatStrings
import app.recycler.RecyclerItemHolder
import imaging.ImageRequest
import io.garbebex.R
import io.garbebex.images.domain.TransformRequest
import io.common.ui.views.status.CreatorStatusView
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomStatus
import list.ItemListAdapter

/**
 * imageLoader is handed to every holder, while bannerAutoScrollManger goes only to banner holders.
 */
class RoomListAdapter(
    val imageLoader: ImageLoader,
    val bannerAutoScrollManger: StateHolder
) : ItemListAdapter<Any, RecyclerItemHolder>(DiffCallback(29)) {

    /**
     * Keyed by view type, 2 for rooms and 4 for banners; a missing entry yields a null binder, so
     * room clicks do nothing and banner holders receive null.
     */
    val binders = hashMapOf<Int, BindableItem>()

    /**
     * Only types 2 and 4 are built; any other type, including the -1 that getItemViewType returns
     * for unknown items, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder =
        if (viewType == 2) {
            RoomShortViewHolder(
                imageLoader,
                LayoutInflater.from(parent.context).inflate(
                    io.garbebex.app.R.layout.item_room,
                    parent,
                    false
                )
            )
        } else if (viewType == 4) {
            BannerSectionViewHolder(
                bannerAutoScrollManger,
                imageLoader,
                LayoutInflater.from(parent.context).inflate(
                    io.garbebex.app.R.layout.item_rooms_banners_holder,
                    parent,
                    false
                )
            )
        } else {
            throw RuntimeException("can't create holder with type $viewType")
        }

    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is RoomShortItem -> 2
        is BannerSectionItem -> 4
        else -> -1
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        val item = currentList[position]
        // Repeats getItemViewType's mapping so the binder's type matches the holder's type.
        val binder = binders[when (currentList[position]) {
            is RoomShortItem -> 2
            is BannerSectionItem -> 4
            else -> -1
        }]
        when (item) {
            is RoomShortItem -> {
                val roomHolder = holder as RoomShortViewHolder
                val actions = binder as RoomShortActions?
                val binding = roomHolder.binding
                val room = item.room
                val title: CharSequence
                if (room.privacy == RoomPrivacy.Private) {
                    // Trailing spaces leave space for an icon span after the name.
                    val padded = concatStrings(room.name, "       ")
                    val spannable = SpannableString(padded)
                    title = spannable
                    // Offsets are measured past the name: a 5-character name gives a span from 7
                    // to 11, inside the appended spaces.
                    val start = room.name.length + 2
                    val end = room.name.length + 6
                    // These checks throw before setSpan if the padded text is too short to hold
                    // the span.
                    if (start < 0) {
                        throw IndexOutOfBoundsException("start is less than 0")
                    }
                    if (end > padded.length) {
                        throw IndexOutOfBoundsException("end is greater than content length " + padded.length)
                    }
                    if (start > end) {
                        throw IndexOutOfBoundsException("start is greater than end")
                    }
                    spannable.setSpan(
                        ImageSpan(binding.nameText.context, 2131232562),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    title = room.name
                }
                binding.nameText.text = title
                val owner = room.owner
                // The first creator category's experience decides the line: no owner, no
                // categories or an empty list gives -1 and hides timeText, while 0 or more shows
                // it.
                val experience = owner?.creatorCategories?.firstOrNull()?.experience ?: -1
                binding.timeText.visibility = if (experience >= 0) View.VISIBLE else View.GONE
                binding.timeText.text = roomHolder.itemView.context.getString(2132017770, experience)
                binding.statusView.visibility = if (owner?.status != null) View.VISIBLE else View.GONE
                val availability = owner?.status
                if (availability != null) {
                    // Maps the status by its ordinal position, not by its name; an ordinal above 5
                    // throws NoWhenBranchMatchedException.
                    val status = when (availability.ordinal) {
                        0 -> CreatorStatusView.Status.Online
                        1 -> CreatorStatusView.Status.Live
                        2 -> CreatorStatusView.Status.Audio
                        3 -> CreatorStatusView.Status.Video
                        4 -> CreatorStatusView.Status.Busy
                        5 -> CreatorStatusView.Status.Offline
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val active = room.roomStatus == RoomStatus.Active
                    binding.statusView.setStatus(status, null, active)
                }
                // Tags fall back in order: the room's sub-categories, then the owner's category
                // names, then the room's single category name. An exception inside is swallowed,
                // and messageText keeps its previous text.
                runCatching {
                    var tags = room.creatorSubCategories
                    if (tags.isEmpty()) {
                        tags = owner?.creatorCategories?.map { it.name } ?: emptyList()
                    }
                    if (tags.isEmpty()) {
                        tags = listOfNotNull(room.categoryName)
                    }
                    binding.messageText.text = if (tags.isEmpty()) "" else TextUtils.join(",", tags)
                }
                // The owner's name is used for the icon request, and the room name is used when
                // there is no owner.
                val displayName = owner?.name ?: room.name
                val transforms = listOf<ImageTransform>(
                    RoomIconRequest(room.id, room.image, displayName, TransformRequest.RoomIcon.Type.Default)
                )
                // The loader held by the room holder must be a CoilImageLoader, or the cast on the
                // next line throws ClassCastException.
                val options = ImageRequest(true, 2131232852, transforms)
                (roomHolder.imageLoader as CoilImageLoader).loadImage(binding.avatarImage, room.image, options)
                val skills = owner?.specializations ?: emptyList()
                binding.countText.visibility = if (skills.isNotEmpty()) View.VISIBLE else View.GONE
                binding.countText.text = TextUtils.join(", ", skills)
                // The badge shows only when an owner exists with at least one creator category.
                binding.badgeImage.visibility = if (owner == null || owner.creatorCategories.isEmpty()) View.GONE else View.VISIBLE
                binding.root.setOnClickListener { actions?.onRoomClick(room) }
                // Flushes the binding at once so the row shows the new values before it is drawn.
                binding.executePendingBindings()
            }
            is BannerSectionItem -> (holder as BannerSectionViewHolder).onBind(item, binder as SourceHolder?)
        }
    }

    /**
     * Every holder must implement ItemHolder or this cast throws; onStart here pairs with onStop
     * when the view leaves the window.
     */
    override fun onViewAttachedToWindow(holder: RecyclerItemHolder) {
        (holder as ItemHolder).onStart()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerItemHolder) {
        (holder as ItemHolder).onStop()
    }

}
