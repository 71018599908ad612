/*
 * Shows a bottom sheet where the user picks a gift, its recipients and an amount, then hands a
 * public gift request to a listener found among the parent fragments. Gift categories reach the
 * sheet through the view model's speakersState LiveData, and bindCategories turns each emission
 * into pager pages and tabs. onAssetSelected stores the chosen gift in the view model, onDismiss
 * clears it, and the send button reads it back together with selectedParticipants and
 * selectedIndex. Every click is routed through onClick by view id, and error strings from both the
 * view model and the send path end up as short toasts.
 */
package io.garbebex.valtara.ui.gifts

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.databinding3.GiftsDialogBinding2
import androidx.core.content.ContextCompat
import fragmentutils.collectFragments
import fragmentutils.hideKeyboard
import app.di9.GiftDialogListener
import app.di9.GiftList
import app.di9.RoomGiftsDialogArgs
import insets.setEdgePadding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.network.response.Either
import io.common.ui.views.shimmer.ShimmerController
import app.gifts.RoomAssetListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.diamonds.pager.DiamondsPagerAdapter
import app.gifts.GiftRequest
import app.dialogs.ChoicePopup
import callbacks.ValueCallback2
import ui.tabs.TabContent
import app.listeners.ItemClickListener
import io.garbebex.valtara.domain.entity.ChatParticipant
import results.failure
import app.valtara.membersheet.BaseBottomSheet

/**
 * A bottom sheet dialog that allows users to browse and send gifts to participants in the room.
 *
 * This dialog provides an interface for:
 * - Browsing gift categories
 * - Selecting participants to send gifts to (speakers vs all)
 * - Selecting gift quantity
 * - Sending gifts to participants
 *
 * The dialog uses a ViewPager with tabs to display different gift categories.
 * It supports selecting either specific speakers or all participants as recipients.
 */
class RoomGiftsDialog :
    BaseBottomSheet<GiftsDialogBinding2>(R.layout.dialog_room_gift_center, compelled = false),
    RoomAssetListener,
    View.OnClickListener {

    /** Callback listener for gift-related events */
    private var listener: GiftDialogListener? = null

    /** Navigation arguments containing room-specific data */
    internal val navArgs by navArgs<RoomGiftsDialogArgs>()

    /** List containing gift categories and their related data */
    private val giftList by inject<GiftList>()

    private val shimmerController = ShimmerController()

    /**
     * ViewModel instance scoped to this dialog
     */
    private val viewModelLazy by viewModel<RoomGiftsViewModel2> {
        // Koin matches these values by position, so the order myUserId, selected member id (null
        // when no member was passed) and mediaType must match the view model's declared
        // parameters.
        parametersOf(navArgs.myUserId, navArgs.selectedMember?.userId, navArgs.mediaType)
    }

    private val viewModel: RoomGiftsViewModel2 get() = viewModelLazy

    override fun onAttach(context: Context) {
        // The lookup runs again on every attach; when no resumed ancestor implements
        // GiftDialogListener, listener is null and the dim and send events are silently dropped.
        super.onAttach(context)
        // The first resumed fragment in the hierarchy that listens for gift events
        listener = collectFragments(parentFragment)
            .mapNotNull { fragment -> (fragment as? GiftDialogListener)?.takeIf { fragment.isResumed } }
            .firstOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions that observe LiveData only update once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mGiftsDialog = this
        // Both the dialog and the view model are exposed to the layout's binding expressions.
        binding.setGifts(viewModel)

        // Despite its name, speakersState carries the gift category list, as fetchGiftCategories
        // shows, so every new list rebuilds the pager.
        viewModel.speakersState.observe(viewLifecycleOwner) {
            bindCategories(it)
        }

        // Error strings posted by the view model, such as the network problem message from
        // startup, are shown as toasts.
        viewModel.actionEvents.observe(viewLifecycleOwner, ::displayError)
        shimmerController.showWithoutAnim(binding.memberState.shimmerContainer)
        // The three flag values are OR-ed into a single mask, 4 or 8 or 1 = 13.
        binding.giftsContainer.setEdgePadding(4 or 8 or 1, false)

        // The shared layout is repurposed here: the action button reads Send, and the host row and
        // its divider are hidden.
        binding.joinButton.text = getString(R.string.send)
        val hostIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_welcome_back)
        binding.hostIcon.setImageDrawable(hostIcon)
        binding.infoDivider.isVisible = false
        binding.hostContainer.isVisible = false
    }

    /**
     * Views whose id is not listed below are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> dismiss()
            R.id.dim -> {
                hideKeyboard()
                listener?.onDimToggled(false)
            }
            R.id.cntMembers -> {
                val popup = ChoicePopup(requireContext(), 0)
                popup.showParticipants(
                    binding.hostContainer,
                    viewModel.speakers,
                    -resources.getDimensionPixelOffset(R.dimen.space16),
                    object : ItemClickListener {
                        // The popup hands back an untyped item; anything other than a
                        // ChatParticipant throws on the cast.
                        override fun invoke(participant: Any?): Any =
                            viewModel.updateSelection(participant as ChatParticipant, false)
                    }
                )
            }
            R.id.cntAmount -> {
                val popup = ChoicePopup(requireContext(), 2)
                popup.showAmounts(
                    binding.infoContainer,
                    viewModel.presetValues,
                    -resources.getDimensionPixelOffset(R.dimen.space16),
                    object : ItemClickListener {
                        // selectedIndex stores the chosen amount itself, not its position; for
                        // example, picking 10 from presets 1, 10, 100 stores 10.
                        override fun invoke(amount: Any?): Any = viewModel.selectedIndex.set(amount as Int)
                    }
                )
            }
            R.id.selectAllContainer -> {
                with(viewModel) {
                    // showAll serves as the current "all selected" flag, so each tap flips between
                    // selecting everyone and selecting only the first speaker.
                    val allSelected = this.showAll.get()
                    if (allSelected) {
                        selectedParticipants.clear()
                        // With no speakers, the selection is just cleared and updateSelection is
                        // not called.
                        speakers.firstOrNull()?.let { updateSelection(it, false) }
                    } else {
                        selectedParticipants.clear()
                        // All speakers are added before updateSelection runs with true, so that
                        // call sees the full list.
                        selectedParticipants.addAll(speakers)
                        speakers.firstOrNull()?.let { updateSelection(it, true) }
                    }
                }
            }
            R.id.joinButton -> {
                val result = with(viewModel) {
                    val asset = roomAsset
                    val participants = selectedParticipants
                    // The asset is checked first, so when both the asset and the recipients are
                    // missing, the asset error wins.
                    val errorMessage = when {
                        asset == null -> getString(R.string.error_asset_not_found)
                        participants.isEmpty() -> getString(R.string.error_methods_not_found)
                        else -> null
                    }
                    if (errorMessage == null) {
                        // Requests from this sheet are always PUBLIC with the fixed source "GIFT".
                        Either<RoomGiftRequest>(
                            RoomGiftRequest(
                                roomAsset!!,
                                participants,
                                selectedIndex.get(),
                                GiftMode.PUBLIC,
                                source = "GIFT"
                            )
                        )
                    } else {
                        Either.failure<RoomGiftRequest>(errorMessage)
                    }
                }
                // A success goes only to the listener; with no listener, the request is dropped
                // without any message.
                if (result.isSuccess()) {
                    listener?.onGiftSent2(result.getValue())
                }
                result.exceptionOrNull()?.let {
                    displayError(it.message.orEmpty())
                }
            }
        }
    }

    override fun onAssetSelected(gift: RoomAsset) {
        // This selection is what the send button later uses as the gift.
        viewModel.roomAsset = gift
    }

    override fun onDismiss() {
        // Clearing the asset makes the next send report the asset-not-found error until a new gift
        // is picked.
        viewModel.roomAsset = null
    }

    private fun displayError(message: String) {
        // Any exception from creating or showing the toast is discarded.
        runCatching {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Binds the gift categories to the ViewPager and sets up the TabLayout.
     *
     * @param list the list of gift categories to display
     */
    fun bindCategories(list: List<Any>) {
        // giftList is an injected shared holder; it is refilled in place so the new adapter reads
        // the current categories.
        giftList.items.clear()
        giftList.items.addAll(list)

        // The adapter is rebuilt on every emission; it asks for each page's arguments: the
        // category with this sheet's media type (the pager casts the answer to a Bundle).
        binding.giftsPager.adapter = DiamondsPagerAdapter(
            this,
            giftList,
            object : ValueCallback2 {
                override fun invoke(arg: Any?): Any = GiftRequest().apply {
                    arguments["category"] = arg
                    arguments["mediaType"] = navArgs.mediaType
                    // source is set to null explicitly for every page.
                    arguments["source"] = null
                }.toBundle()
            }
        )
        // Each tab's label is the toString of the category at the same position in the list the
        // pager uses.
        binding.giftTabs.attachViewPager2(binding.giftsPager, 0, null) { position ->
            TabContent(list[position].toString())
        }
        // Tabs appear only with two or more categories; for example, one category gives GONE.
        binding.giftTabs.visibility = if (list.size > 1) View.VISIBLE else View.GONE
    }

    override fun getTheme() = R.style.Theme_Bell_BottomSheetDialog
}
