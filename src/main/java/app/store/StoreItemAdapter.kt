/*
 * Creates and binds rows for one of two lists, chosen by layoutId: 0 gives room assets in quick
 * gift rows plus delegated items, and any other value gives diamond plans. viewType maps an item
 * to 0 or secondaryViewType, and createView inflates the holder for that type. bindView then fills
 * the holder, taking the click handler for the type from handlers. Unknown items or types raise
 * RuntimeException. Asset rows drive a shimmer, an ad lock countdown and a price. Plan rows draw a
 * selection gradient and, when there are bonus diamonds, the base count struck through.
 */
package app.store

import io.garbebex.app.R

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.valtara.session.AssetPlaceholderViewHolder
import app.valtara.session.RoomAssetItem
import app.valtara.session.RoomConfigHolder
import bindings.ProgressbarItemBinding
import app.rooms.ui.RoomClickListener as ItemClickAction
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import app.rooms.misc.DelegatingHolder
import delegating.DelegatingItem
import delegating.DelegatingItemHolder
import app.ui.holders2.BindingViewHolder
import app.ui.holders2.DiamondPlanItem
import app.ui.holders2.FunctionReferenceHolder
import app.ui.holders2.SimpleViewHolder
import drawables.DrawableUtils
import gradient.applyGradient
import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState
import io.common.ui.views.style.GradientStyle.GradientType
import java.util.Formatter
import app.ui.dispatch.ClickActionListener as PlanClickAction
import items.Item
import ui.sections.Section

class StoreItemAdapter(val layoutId: Int) : Section() {

    /**
     * Type index for the second row kind; it must differ from 0, the first kind, because both
     * values select when branches and entries of handlers.
     */
    val secondaryViewType = 1

    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()

    /**
     * Items are matched by class: with layoutId 0, a RoomAssetItem gives 0 and a DelegatingItem
     * gives 1, and the plan list accepts only DiamondPlanItem.
     */
    override fun viewType(item: SelectableItem): Int {
        return when(layoutId){
            0 -> when (item){
                is RoomAssetItem -> 0
                is DelegatingItem -> secondaryViewType
                else -> throw RuntimeException("can't parse type for holder")
            }

            else -> when(item){
                is DiamondPlanItem -> 0
                else -> throw RuntimeException("can't parse type for holder")
            }
        }
    }

    /**
     * index is a view type; each layout is inflated with attachToRoot false so the list, not the
     * inflater, attaches the row.
     */
    override fun createView(
        index: Int,
        context: Context,
        parentView: ViewGroup
    ): ItemHolder {
        return when(layoutId){
            0 -> when(index){
                0 -> AssetPlaceholderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_quick_gift, parentView, false))
                secondaryViewType -> DelegatingItemHolder(LayoutInflater.from(context).inflate(R.layout.liveroom_room_asset_item, parentView, false))
                else -> throw RuntimeException("can't create holder with type $index")
            }
            else -> when(index){
                0 -> BindingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_compact_store_currency_rupee, parentView, false))
                secondaryViewType -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.progressbar_item, parentView, false)
                    val progressHolder = SimpleViewHolder(view)
                    // The binding is created for the layout but not kept.
                    ProgressbarItemBinding.bind(view)
                    progressHolder
                }
                else -> throw RuntimeException("can't create holder with type $index")
            }
        }

    }

    override fun bindView(holder: ItemHolder, item: SelectableItem) {
        when(layoutId){
            0 -> {
                // The type is worked out again from the item so that the holder and listener casts
                // below match the row kind built for it.
                val type = viewType(item)
                val listener = handlers[type]
                when (type) {
                    0 -> {
                        val assetHolder = holder as AssetPlaceholderViewHolder
                        val assetItem = item as RoomAssetItem
                        // Safe cast: a missing handler, or one of another class, gives null here
                        // instead of an exception.
                        val assetListener = listener as? RoomConfigHolder
                        val asset = assetItem.asset
                        assetHolder.binding!!.mAsset = asset
                        assetHolder.binding!!.contentLayout.setOnClickListener(ItemClickAction(28, assetListener, assetItem))
                        val shimmer = assetHolder.binding!!.shimmerLayout
                        // The shimmer runs only while the reward waits for an ad; the visibility
                        // checks avoid restarting or re-hiding an animation already in that state.
                        if (asset.rewardAssetState is RewardAssetState.WaitingAd) {
                            if (!shimmer.isShimmerVisible) {
                                shimmer.showShimmer(true)
                            }
                        } else {
                            if (shimmer.isShimmerVisible) {
                                shimmer.hideShimmer()
                            }
                        }
                        // The duration line is shown only for assets acquired by watching ads; it
                        // is hidden for other assets.
                        if (asset.acquireMode == AssetAcquireMode.Ads) {
                            val rewardAssetState = asset.rewardAssetState
                            if (rewardAssetState is RewardAssetState.Locked && rewardAssetState.remainingTimeInSeconds > 0L) {
                                // Remaining lock time shown as " mm:ss".
                                var seconds = rewardAssetState.remainingTimeInSeconds
                                // Example: 125 seconds gives minutes 2 and seconds 5, printed as "
                                // 02:05"; below 60 the minutes stay 0, so 45 prints " 00:45".
                                var minutes = 0L
                                if (seconds >= 60L) {
                                    minutes = seconds / 60
                                    seconds -= 60 * minutes
                                }
                                val time = Formatter().format(" %1\$02d:%2\$02d", minutes, seconds).toString()
                                assetHolder.binding!!.durationText.text = time
                                assetHolder.binding!!.durationText.setCompoundDrawablesRelative(assetHolder.placeholderDrawable, null, null, null)
                            } else {
                                // Reached when the asset is not locked or its lock time is 0 or
                                // less: the holder's placeholder text is shown with no leading
                                // drawable.
                                assetHolder.binding!!.durationText.text = assetHolder.placeholderText
                                assetHolder.binding!!.durationText.setCompoundDrawablesRelative(null, null, null, null)
                            }
                            assetHolder.binding!!.durationText.visibility = View.VISIBLE
                        } else {
                            assetHolder.binding!!.durationText.visibility = View.GONE
                        }
                        assetHolder.binding!!.subtitleText.text = asset.assetPlan.costInInr.toString()
                        val drawable = DrawableUtils.getDrawable(assetHolder.binding!!.root.context, 2131232065)
                        assetHolder.binding!!.thumbnailView.setImageDrawable(drawable)
                    }
                    secondaryViewType -> {
                        (holder as DelegatingItemHolder).bind(
                            item as DelegatingItem,
                            listener as? DelegatingHolder
                        )
                    }
                }
            }
            else -> {
                // Called only for its check: an item other than DiamondPlanItem throws here before
                // the casts below.
                viewType(item)
                // The plan list has one row kind, so it always takes the handler at type 0.
                val listener = handlers[0]
                val planHolder = holder as BindingViewHolder
                val planItem = item as DiamondPlanItem
                val planListener = listener as? FunctionReferenceHolder
                val binding = planHolder.binding
                // A selected plan gets a purple gradient card sized from two dimension resources;
                // other plans get a plain background resource.
                if (planItem.isSelected) {
                    val root = binding.root
                    val dimension = root.context.resources.getDimension(2131165219)
                    binding.cardRoot.applyGradient(
                        root.context.resources.getDimension(2131165305),
                        dimension,
                        GradientType.Purple
                    )
                } else {
                    binding.cardRoot.setBackgroundResource(2131231660)
                }
                val plan = planItem.plan
                // A click passes the plan itself, not the list item, to the handler, which may be
                // null after the safe cast.
                binding.root.setOnClickListener(PlanClickAction(13, planListener, plan))
                binding.headerLayout.visibility = if (plan.isPopular) View.VISIBLE else View.GONE
                val context = binding.root.context
                val originalAmount = plan.diamonds
                binding.captionText.text = context.getString(2132018641, originalAmount.toString())
                // Example: 100 diamonds plus 20 bonus gives 120, so the bonus line shows, the base
                // count appears struck through and the caption becomes 120; with 0 bonus the
                // totals match and those views are hidden.
                val totalAmount = plan.diamonds + plan.bonusDiamonds
                if (totalAmount != originalAmount) {
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.titleText.text =
                        binding.root.context.getString(2132017794, plan.bonusDiamonds.toString())
                    val original = binding.root.context.getString(2132018641, originalAmount.toString())
                    val struck = SpannableString(original)
                    // The span covers the whole formatted string, so the entire base count is
                    // struck through.
                    struck.setSpan(StrikethroughSpan(), 0, original.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.subtitleText.text = struck
                    binding.captionText.text =
                        binding.root.context.getString(2132018641, totalAmount.toString())
                } else {
                    binding.footerLayout.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.actionLayout.visibility = View.GONE
                }
                // Applies pending data binding changes now instead of on the next frame, so a
                // reused row does not briefly show the previous plan's values.
                binding.executePendingBindings()
            }
        }
    }
}
