/*
 * Hosts the room store's navigation graph inside a bottom sheet and drives it from asset events.
 * While the sheet is resumed, it collects the injected RoomAssetEventBus. Depending on the event
 * kind, it opens a preview for an asset, shows a purchase-success dialog, navigates to a type's
 * details page or pops back. Previews are chosen by showPreview from the asset type's ordinal and
 * opened through showDialog, which bundles the asset, the apply flag and this sheet's profile
 * image as their arguments.
 */
package io.garbebex.valtara.ui.effects.mini

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding3.FragmentHostBinding
import app.effectpreview.CoilPreviewDialog
import app.effectpreview.EffectPreviewDialogArgs
import app.effectpreview.EffectPurchaseDialog
import app.effectpreview.EffectViewPreviewDialog
import app.effectpreview.PlanPreviewDialog
import app.effectpreview.ThumbPreviewDialog
import androidx.core.os.bundleOf
import app.valtara.assets.AssetAdded
import app.valtara.assets.AssetClickedEvent
import app.valtara.assets.AssetRemovedEvent
import app.valtara.assets.AssetTypeEvent
import app.valtara.assets.AssetUpdated
import app.valtara.assets.RoomSimpleEvent
import app.rooms.store.RoomStoreFragmentArgs
import app.valtara.assets.RoomAssetEventBus
import app.valtara.membersheet.BaseBottomSheet
import app.ui.compose.UiComponents
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.effects.mini.dialogs.SuccessfulPurchaseDialog
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.BubblePreviewDialog
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewBuyDialog
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.store.RoomStoreViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoomStoreDialog : BaseBottomSheet<FragmentHostBinding>(layoutId = R.layout.fragment_host) {

    companion object {

        /**
         * Each branch passes asset and applyMode unchanged to showDialog. An ordinal of 0, or any
         * ordinal above 7, opens nothing. For example, ordinal 4 opens BubblePreviewDialog.
         */
        @JvmStatic
        fun showPreview(dialog: RoomStoreDialog, asset: RoomAsset, applyMode: Boolean) {
            // The preview dialog is picked by the position of the asset type
            when (asset.type.ordinal) {
                1 -> dialog.showDialog(PlanPreviewDialog(), asset, applyMode)
                2 -> dialog.showDialog(EffectPurchaseDialog(), asset, applyMode)
                3 -> dialog.showDialog(EffectViewPreviewDialog(), asset, applyMode)
                4 -> dialog.showDialog(BubblePreviewDialog(), asset, applyMode)
                5 -> dialog.showDialog(EffectPreviewBuyDialog(), asset, applyMode)
                6 -> dialog.showDialog(ThumbPreviewDialog(), asset, applyMode)
                7 -> dialog.showDialog(CoilPreviewDialog(), asset, applyMode)
                else -> {}
            }
        }
    }

    /**
     * Set in onViewCreated from the embedded NavHostFragment and null before then; the event
     * branches use safe calls, so when it is null they do nothing.
     */
    var navController: NavController? = null

    private val assetEventBus: RoomAssetEventBus by inject()
    private val viewModel: RoomStoreViewModel by viewModel()

    override fun getTheme(): Int {
        return 2132083317
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        // The unchecked cast requires the layout's fragmentContainer to hold a NavHostFragment;
        // any other fragment type throws a ClassCastException here.
        val navHostFragment =
            binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment

        navController = navHostFragment.navController

        lifecycleScope.launch {
            // Collection restarts on each resume and is cancelled on pause, so events are handled
            // only while the sheet is in the foreground. This also keeps previews from being shown
            // while the sheet is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                assetEventBus.events.collect { event ->
                    event?.let {
                        when (it) {
                            // An asset picked in the store tabs (AssetSelectionHandler 0).
                            is AssetRemovedEvent -> {
                                showPreview(this@RoomStoreDialog, it.asset, false)
                            }
                            // An asset a preview hands back (RoomAssetEventBus.emitAsset).
                            is AssetAdded -> {
                                // This branch matches the one above except that applyMode is true,
                                // so the same type-based dispatch opens the preview in apply mode.
                                showPreview(this@RoomStoreDialog, it.asset, true)
                            }
                            // An asset a preview bought (EffectPreviewDialogSuccessfulPurchase).
                            is AssetClickedEvent -> SuccessfulPurchaseDialog().apply { arguments = bundleOf("asset" to it.asset) }
                                .show(childFragmentManager, SuccessfulPurchaseDialog::class.simpleName)
                            // A store section's type opens its details page (open_room_store_details).
                            is AssetTypeEvent -> navController?.navigate(RoomStoreFragmentArgs(it.assetType))
                            // A bought asset pops back from the details page.
                            is AssetUpdated -> if (navController?.currentDestination?.id == R.id.roomStoreDetailsFragment) {
                                navController?.popBackStack()
                            }
                            // The details page's back.
                            RoomSimpleEvent.RESET -> navController?.popBackStack()
                            else -> {}
                        }
                    }
                }
            }
        }

        UiComponents.setEdgePadding(binding.roomStoreContainer, 13, false)
    }

    /**
     * profileImage falls back to an empty string if the sheet has no arguments or lacks the key,
     * so the builder always gets a non-null value. The preview is shown on childFragmentManager,
     * tagged with its concrete class name, so it belongs to this sheet.
     */
    fun showDialog(dialog: EffectPreviewDialog, asset: RoomAsset, applyMode: Boolean) {
        val profileImage = arguments?.getString("profileImage", "") ?: ""
        dialog.arguments = EffectPreviewDialogArgs.Builder(asset, applyMode, profileImage)
            .build()
            .toBundle()
        dialog.show(
            childFragmentManager,
            dialog::class.simpleName
        )
    }
}
