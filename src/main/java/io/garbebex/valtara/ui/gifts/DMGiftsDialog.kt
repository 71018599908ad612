/*
 * This bottom sheet picks a gift and its recipients and then sends it. Nav args give the Koin view
 * model its member and source parameters, and they give this sheet the media type, source and dim
 * flag. When the view model posts categories, the sheet builds one pager page per category plus
 * tabs. Pages report the chosen asset back through RoomAssetListener into viewModel.roomAsset. On
 * send, a successful prepared request dismisses the sheet and goes to the listener that onAttach
 * resolved, while a failure shows a toast.
 */
package io.garbebex.valtara.ui.gifts

import app.dialogs.ChoicePopup
import app.diamonds.pager.DiamondsPagerAdapter
import app.di9.DMGiftsDialogArgs
import app.di9.GiftDialogListener
import app.di9.GiftList
import app.valtara.membersheet.BaseBottomSheet
import app.gifts.RoomAssetListener
import app.gifts.GiftRequest
import io.garbebex.valtara.domain.entity.RoomProductCategory
import app.databinding3.DialogGiftsBinding
import app.support.utils.AppUtils
import androidx.core.content.ContextCompat
import insets.setEdgePadding
import app.listeners.ItemClickListener
import callbacks.ValueCallback2
import ui.tabs.TabContent
import io.garbebex.valtara.domain.entity.ChatParticipant
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.common.ui.views.shimmer.ShimmerController
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DMGiftsDialog : BaseBottomSheet<DialogGiftsBinding>(R.layout.dialog_gifts),
    View.OnClickListener,
    RoomAssetListener {

    /**
     * This stays null when neither the host context nor any resumed fragment implements
     * GiftDialogListener, and then send and DM only dismiss the sheet.
     */
    private var listener: GiftDialogListener? = null

    internal val navArgs by navArgs<DMGiftsDialogArgs>()
    /**
     * The view model is created on first access, with the parameters in this exact order.
     */
    private val viewModel : DMGiftsViewModel by viewModel {
        parametersOf(navArgs.selectedMemberId, navArgs.selectedMemberName, navArgs.selectedMemberDisplayPicture, navArgs.source)
    }
    private val giftList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GiftList() }
    private val shimmerController = ShimmerController()

    override fun getTheme() = R.style.Theme_Garbebex_RoomGiftsDialog

    fun loadGifts(categories: List<Any>) {
        // Clearing first means a new post replaces the pages instead of adding to them, so two
        // categories followed by three leaves three.
        giftList.items.clear()
        giftList.items.addAll(categories)
        // Each page gets its category's arguments, with this sheet's media type and source.
        binding.giftsPager.adapter = DiamondsPagerAdapter(this, giftList, object : ValueCallback2 {
            override fun invoke(category: Any?): Any = GiftRequest().apply {
                arguments["category"] = category
                arguments["mediaType"] = navArgs.mediaType
                arguments["source"] = navArgs.source
            }.toBundle()
        })
        val pager = binding.giftsPager
        // Each tab title casts its category to RoomProductCategory, so every posted element must
        // be one.
        binding.giftTabs.attachViewPager2(pager, 0, null) { position ->
            TabContent((categories[position] as RoomProductCategory).name)
        }
        // With 0 or 1 categories the tabs are hidden, and with 2 or more they show.
        binding.giftTabs.visibility = if (categories.size <= 1) View.GONE else View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements the listener wins, and only otherwise are fragments
        // searched.
        when {
            context is GiftDialogListener -> listener = context

            else -> {
                val parentFragment = parentFragment
                // This takes the first resumed GiftDialogListener among the fragments collected
                // from this sheet and its parent, and it casts each one to Fragment.
                listener = AppUtils.collectFragments(this, parentFragment)
                    .filterIsInstance<GiftDialogListener>()
                    .firstOrNull { (it as Fragment).isResumed }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageClose -> dismiss()

            R.id.buttonDm -> {
                // The sheet is dismissed first and the listener told afterwards, with state loss
                // allowed.
                dismissAllowingStateLoss()
                listener?.onDimToggled(false)
            }

            R.id.cntMembers -> {
                ChoicePopup(requireContext(), 0).showParticipants(
                    binding.headerLayout,
                    viewModel.participants,
                    -resources.getDimensionPixelOffset(R.dimen.same_side_breakdown_menu_popup_compat),
                    object : ItemClickListener {
                        // The picked item must be a ChatParticipant.
                        override fun invoke(participant: Any?): Any = viewModel.selectParticipant(participant as ChatParticipant)
                    }
                )
            }

            R.id.cntAmount -> {
                ChoicePopup(requireContext(), 2).showAmounts(
                    binding.giftsContainer,
                    viewModel.presetValues,
                    -resources.getDimensionPixelOffset(R.dimen.same_side_breakdown_menu_popup_compat),
                    object : ItemClickListener {
                        // The popup's value is stored as selectedIndex, so it must be an Int.
                        override fun invoke(amount: Any?): Any = viewModel.selectedIndex.set(amount as Int)
                    }
                )
            }

            R.id.imageAll -> {
                // True switches the selection off, while false or null switches it on.
                when (viewModel.allSelected.get()) {
                    true -> {
                        viewModel.newSelectionForAllUsers(false)
                    }

                    else -> {
                        viewModel.newSelectionForAllUsers(true)
                    }
                }
            }

            R.id.buttonSend -> {
                // A Result takes exactly one of the two branches below, so success dismisses and
                // notifies while failure shows a toast.
                val giftRequest = viewModel.prepareRequest()
                if (giftRequest.isSuccess) {
                    val nonNullRequest = giftRequest.getOrThrow()
                    dismissAllowingStateLoss()
                    listener?.onGiftSent2(nonNullRequest)
                }

                giftRequest.exceptionOrNull()?.let {
                    // Any exception from building or showing the toast is swallowed, and a null
                    // message shows an empty toast.
                    runCatching {
                        Toast.makeText(context, it.message ?: "", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Dimming is added only when useDim is set, and it is applied each time the sheet starts.
        if (navArgs.useDim) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding expressions observe through the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.giftsDialog = this
        binding.setGifts(viewModel)
        viewModel.giftCategories.observe(viewLifecycleOwner) { loadGifts(it) }
        // Whatever the view model emits is shown through its toString.
        viewModel.errorMessage.observe(viewLifecycleOwner) { displayError(it.toString()) }
        // The shimmer shows without animation from the start.
        shimmerController.showWithoutAnim(binding.emptyStateBinding.shimmerContainer)

        binding.rootLayout.setEdgePadding(13, false)
        binding.sendButton.text = getString(R.string.str_send)
        binding.coinIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_diamond_small))

        // The divider and header are hidden here in every case.
        binding.divider.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
    }

    private fun displayError(error: String) {
        runCatching {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gift pages call this, and the choice lives on the view model until onDismiss clears it.
     */
    override fun onAssetSelected(gift: RoomAsset) {
        viewModel.roomAsset = gift
    }

    override fun onDismiss() {
        viewModel.roomAsset = null
    }

}
