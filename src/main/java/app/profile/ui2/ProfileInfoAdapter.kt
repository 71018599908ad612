/*
 * Shows profile detail rows in a RecyclerView, reading items from currentList and mapping each
 * item to an integer view type through viewTypeResolver. onCreateViewHolder inflates a layout for
 * types 0 to 7 and builds a holder, passing it the shared presenter, image loader or callbacks.
 * onBindViewHolder classifies the item again and fills that holder's binding: reviews, title rows,
 * the about section with collapsible text, and the gallery row. stateBundles keeps a Bundle per
 * adapter position, created the first time a holder at that position attaches or detaches.
 */
package app.profile.ui2

import androidx.databinding.DataBindingUtil
import io.garbebex.app.R

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.core.util.set
import androidx.recyclerview.widget.RecyclerView
import app.teldetra.list.TeldetraProfileClickListener
import app.teldetra.list.TeldetraViewHolder
import app.teldetra.list.DiffableItem
import app.teldetra.list.CountItem
import app.teldetra.list.EmptyItem
import app.teldetra.list.LoadingItem
import app.battle.viewmodel.BattleMemberWrapper
import app.binding.RecyclerCardBinding
import app.binding2.ActionDispatcher
import app.binding2.GiftDirectionHolder
import app.binding2.ProfileListAdapter
import app.dialogs.DiffCallback
import app.images.CoilImageLoader
import app.images.CircleCropRequest
import app.images.ImageLoader
import app.images.ChooserItem
import app.images.RoomIconRequest
import app.review3.ReviewItem
import app.review3.ReviewViewHolder
import app.store.holder.ItemViewHolder
import app.store.holder.LanguageItem
import ellipsis.EllipsisArgs
import app.textspan.CollapseClickSpan
import app.textspan.ExpandClickSpan
import app.ui.items.ItemPlaceholderHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import factory.ViewHolderFactory
import app.games.ui2.GameUiHelper
import imaging.ImageRequest
import io.garbebex.profile.ui.details.info.adapter.honour.HonourViewHolder
import gallery.GalleryItemList
import gallery.GalleryRowViewHolder
import gallery.GalleryAdapter
import io.profile.domain.entity.ProfileGiftDirection
import list.ItemListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import java.util.Locale

class ProfileInfoAdapter(
    imageLoader: ImageLoader,
    val presenter: BattleMemberWrapper,
) : ItemListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback(15)), section.SectionAdapter {

    /**
     * Used by both getItemViewType and onBindViewHolder, so the type a holder was created for
     * matches the branch that binds it.
     */
    internal val viewTypeResolver: ViewTypeResolver = ViewTypeResolver()
    /**
     * Keyed by adapter position; an existing entry is kept and a missing one is created empty.
     */
    val stateBundles: SparseArray<Bundle> = SparseArray()
    /**
     * Built from the constructor's image loader; its imageLoader and callbacks are handed to the
     * holders created below.
     */
    val holderFactory: ViewHolderFactory = ViewHolderFactory(imageLoader)

    /**
     * The count comes straight from the list last submitted to the base adapter.
     */
    override fun getItemCount() = this.currentList.size

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val position = (holder as ItemHolder).position

        val bundle = stateBundles[position]
        if (bundle == null) {
            stateBundles[position] = Bundle()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val position = (holder as ItemHolder).position

        val bundle = stateBundles[position]
        if (bundle == null) {
            stateBundles[position] = Bundle()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ItemHolder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {}

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {}

    /**
     * Throws if position is outside currentList, as does the lookup in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.currentList[position]
        return this.viewTypeResolver.classifyType(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val callbacks = this.holderFactory.callbacks
        val presenter = presenter
        val imageLoader = this.holderFactory.imageLoader
        val holder: ItemHolder
        // Types 0, 1 and 2 share item_profile_info_section; 1 and 2 differ only in the gift
        // direction, RECEIVED or SENT, given to GiftDirectionHolder.
        when (viewType) {
            0 -> holder = HonourViewHolder(
                presenter,
                ViewHolderFactory.inflate(R.layout.item_profile_info_section, context, parent)
            )

            1 -> {
                val layout = ViewHolderFactory.inflate(R.layout.item_profile_info_section, context, parent)
                holder = GiftDirectionHolder(
                    presenter,
                    ProfileGiftDirection.RECEIVED,
                    callbacks,
                    layout
                )
            }

            2 -> {
                val layout = ViewHolderFactory.inflate(R.layout.item_profile_info_section, context, parent)
                holder = GiftDirectionHolder(
                    presenter,
                    ProfileGiftDirection.SENT,
                    callbacks,
                    layout
                )
            }

            3 -> {
                val layout = ViewHolderFactory.inflate(R.layout.item_profile_rating, context, parent)
                holder = ReviewViewHolder(imageLoader, layout)
            }

            4 -> {
                val layout = ViewHolderFactory.inflate(R.layout.item_profile_title, context, parent)
                holder = TeldetraViewHolder(presenter, layout)
            }

            5 -> {
                holder =
                    ItemViewHolder(
                        presenter,
                        ViewHolderFactory.inflate(R.layout.item_profile_about, context, parent)
                    )
            }

            // Builds the holder inside run so the binding, a row-direction Flexbox layout manager
            // and a ProfileListAdapter are set on the nested RecyclerView before the holder is
            // returned.
            6 -> {
                val binding =
                    run {
                        val root = ViewHolderFactory.inflate(R.layout.item_profile_section, context, parent)
                        val holder = ItemPlaceholderHolder(root)
                        // The non-null assertion throws if the inflated root has no data binding
                        // attached.
                        val b = DataBindingUtil.bind<RecyclerCardBinding>(root)!!

                        val mgr = FlexboxLayoutManager(b.getRoot().getContext())
                        mgr.flexDirection = FlexDirection.ROW
                        val recyclerView = b.recyclerView
                        recyclerView.setLayoutManager(mgr)
                        recyclerView.setAdapter(
                            ProfileListAdapter(2)
                        )

                        holder
                    }

                holder = binding
            }

            7 -> {
                val layout = ViewHolderFactory.inflate(R.layout.item_profile_section, context, parent)
                holder = GalleryRowViewHolder(imageLoader, presenter, layout)
            }

            else -> throw RuntimeException("can't create holder with type $viewType")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder
        val item = this.currentList[position]

        when (this.viewTypeResolver.classifyType(item)) {
            // These item types have no bindable item class; binding them always fails.
            0 -> {
                itemHolder as HonourViewHolder
                throw ClassCastException()
            }

            1, 2 -> {
                itemHolder as GiftDirectionHolder
                throw ClassCastException()
            }

            // Fills the review card: reviewer name into dateView, the rating as text into nameView
            // and into the rating bar, and the comment into priceView, which is hidden when the
            // comment is empty.
            3 -> {
                val reviewHolder = itemHolder as ReviewViewHolder
                val review = (item as ReviewItem).review
                val binding = reviewHolder.binding
                binding.dateView.text = review.name
                val rating = review.rating
                binding.nameView.text = rating.toString()
                val reviewText = binding.priceView
                val comment = review.comment
                reviewText.text = comment
                reviewText.visibility = if (comment.length > 0) View.VISIBLE else View.GONE
                binding.ratingView.setRating(rating)
                val time = review.date.time
                val context = binding.root.context
                // Relative time for recent reviews, a date for older ones
                val seconds = (System.currentTimeMillis() - time) / 1000L
                // Age in whole seconds picks the format. For example, 150 s gives 150 / 60 = 2
                // minutes and 7200 s gives 2 hours. From 86400 s up to 432000 s (5 days) it counts
                // days, up to 2592000 s (30 days) it shows day and month, and after that it adds
                // the year.
                val timeText = if (seconds < 60L) {
                    context.getString(2132017706)
                } else if (seconds < 3600L) {
                    GameUiHelper.formatQuantityString(seconds / 60L, 2131886084, context)
                } else if (seconds < 86400L) {
                    GameUiHelper.formatQuantityString(seconds / 3600L, 2131886083, context)
                } else if (seconds < 432000L) {
                    GameUiHelper.formatQuantityString(seconds / 86400L, 2131886082, context)
                } else if (seconds < 2592000L) {
                    GameUiHelper.formatDate(time, "dd MMM", Locale.getDefault())
                } else {
                    GameUiHelper.formatDate(time, "dd MMM yyyy", Locale.getDefault())
                }
                binding.countView.text = timeText
                val ratingIcon = binding.iconView
                val avatarUrl = review.icon
                // Two image options, a room-icon request built from reviewer id, avatar url and
                // name, and a circle crop, go into the request loaded into iconView.
                val options = listOf<ChooserItem>(
                    RoomIconRequest(review.reviewerId, avatarUrl, review.name),
                    CircleCropRequest
                )
                val request = ImageRequest(true, 2131232703, options)
                (reviewHolder.imageLoader as CoilImageLoader).loadImage(ratingIcon, avatarUrl, request)
            }

            // Holders are reused, so the chevron is hidden first and shown again only for
            // CountItem and EmptyItem. A LoadingItem keeps it hidden, and any other DiffableItem
            // leaves the title text as it was.
            4 -> {
                val rowHolder = itemHolder as TeldetraViewHolder
                val rowItem = item as DiffableItem
                val binding = rowHolder.binding
                binding.image.visibility = View.GONE
                val title = binding.title
                val chevron = binding.image
                val root = binding.root
                when (rowItem) {
                    is LoadingItem -> title.text = root.context.getString(rowItem.contentId)

                    is CountItem -> {
                        title.text = root.context.getString(rowItem.contentId, rowItem.count)
                        chevron.visibility = View.VISIBLE
                        // CountItem and EmptyItem attach the same listener type, told apart by the
                        // second argument, 0 or 1.
                        chevron.setOnClickListener(TeldetraProfileClickListener(rowHolder, 0))
                    }

                    is EmptyItem -> {
                        title.text = root.context.getString(rowItem.contentId)
                        chevron.visibility = View.VISIBLE
                        chevron.setOnClickListener(TeldetraProfileClickListener(rowHolder, 1))
                    }
                }
            }

            // Binds the about section: a collapsible bio, a years-of-experience row and a
            // languages row, all taken from the LanguageItem.
            5 -> {
                val aboutHolder = itemHolder as ItemViewHolder
                val aboutItem = item as LanguageItem
                val binding = aboutHolder.binding
                val bio = aboutItem.text
                // A blank bio hides the text view but it is still filled below.
                binding.readMoreText.visibility = if (bio.isNotBlank()) View.VISIBLE else View.GONE
                val container = binding.fourthLayout
                val listener = ActionDispatcher(aboutHolder, 14)
                val readMore = binding.readMoreText
                // Suffix shown while collapsed (expand link) and while expanded (collapse link)
                val expandSuffix = SpannableStringBuilder()
                val collapseSuffix = SpannableStringBuilder()
                val spannable = SpannableString(bio)
                // Web URLs in the bio become URLSpans, and their url strings are stored on
                // readMore.items. A bio with no links gives an empty list.
                LinkifyCompat.addLinks(spannable, Linkify.WEB_URLS)
                val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                readMore.items = spans?.map { it.url } ?: emptyList()
                val expandText = readMore.expandLabel
                val expandSpan = ExpandClickSpan(collapseSuffix, container, readMore, bio, listener)
                val expandLink = SpannableStringBuilder(expandText)
                // The click span and the color span cover the whole label. Flags 0 attach them
                // with the default span flags.
                expandLink.setSpan(expandSpan, 0, expandText.length, 0)
                expandLink.setSpan(ForegroundColorSpan(readMore.expandTextColor), 0, expandLink.length, 0)
                expandSuffix.append(expandLink)
                val collapseText = readMore.collapseLabel
                val collapseSpan = CollapseClickSpan(expandSuffix, container, readMore, bio, listener)
                val collapseLink = SpannableStringBuilder(collapseText)
                collapseLink.setSpan(collapseSpan, 0, collapseText.length, 0)
                collapseLink.setSpan(ForegroundColorSpan(readMore.collapseTextColor), 0, collapseLink.length, 0)
                collapseSuffix.append(collapseLink)
                readMore.setTag(2132019477, true)
                // Collapsed text is capped at three lines with an end ellipsis. The ellipses
                // listener gets expandSuffix so the expand link can be shown after the truncated
                // text.
                readMore.maxLines = 3
                readMore.ellipsize = TextUtils.TruncateAt.END
                readMore.setTextWithLinks(bio, listener)
                readMore.setEllipsesListener(EllipsisArgs(readMore, bio, expandSuffix, listener))
                val experienceYears = aboutItem.position
                val hasExperience = experienceYears > 0
                val languages = aboutItem.languages
                val hasLanguages = languages.length > 0
                // The row holder is hidden only when both parts are empty. For example, experience
                // 0 with languages "" hides it, while experience 2 with languages "" shows it with
                // only the first row visible.
                binding.thirdLayout.visibility =
                    if (!hasExperience && languages.length <= 0) View.GONE else View.VISIBLE
                binding.firstLayout.visibility = if (hasExperience) View.VISIBLE else View.GONE
                binding.secondLayout.visibility = if (hasLanguages) View.VISIBLE else View.GONE
                // The years text is set even when its row is hidden.
                binding.titleText.text =
                    binding.root.context.getString(2132018818, experienceYears.toString())
                binding.subtitleText.text = languages
            }

            6 -> {
                itemHolder as ItemPlaceholderHolder
                throw ClassCastException()
            }

            7 -> {
                // Requires the nested RecyclerView in GalleryRowViewHolder to already have a
                // GalleryAdapter; otherwise the cast throws. The item's list is then handed to
                // that adapter as is.
                val galleryHolder = itemHolder as GalleryRowViewHolder
                val galleryItem = item as GalleryItemList
                val adapter = galleryHolder.binding.recyclerView.adapter as GalleryAdapter
                adapter.submitList(galleryItem.list)
            }

            else -> {}
        }
    }
}
