/*
 * One click listener class serves many rows and dialogs. The integer kind fixed at construction
 * decides how target and payload are cast and what runs on a click. The target is a dialog, an
 * adapter, a view holder or a holder of a callback; the payload is the clicked item or an action
 * to run. The casts are not checked against the kind, so a mismatched pair throws
 * ClassCastException on the first click. A null target or callback reached through a safe call
 * makes the click do nothing. Kinds 0 to 21 are handled explicitly, and any other value falls into
 * the game-mode case.
 */
package app.ui.dispatch

import android.app.Dialog
import android.view.View
import androidx.core.os.bundleOf
import app.auth.picker.CountryCodeAdapter
import app.battle.PrinoTroHolder
import app.battle.BattleMemberDiffItem
import bet.adapter.FunctionRefHolder as BetFunctionRefHolder
import bet.adapter.GameBetItem
import app.callbacks.IndexedCallback
import app.valtara.game.ActionDialog
import app.data.source.DataSourceHolder
import app.data.source.FeedFilterItem
import feature.catalog.binding.RemoteFeatureViewHolder
import app.dialogs.ChoicePopup
import gamemode.GameModeItem as FeatureItem
import gamemode.FunctionReferenceHolder as SelectableItemHolder
import androidx.fragment.app.setFragmentResult
import io.profile.domain.entity.ProfileGallery as ImageItem
import app.game.room.GameRoomCallback
import app.valtara.feed.FeedFilterOptionItem
import app.valtara.feed.ViewStateHolder
import app.valtara.state2.ValtaRaState
import app.inspector.ClickHandler
import bet.adapter.FunctionRefHolder
import domain.factory.GameItem
import domain.factory.ProviderFactory
import app.model.holder.ValueHolder
import app.profile.launchers.ImageViewerLauncher
import gallery.GalleryItemViewHolder as ProfileBinder
import app.room.message.RoomMessage
import app.rooms.AddToSeatViewModel
import app.settings.delete.DeleteAccountAction
import app.store.state.BillingState
import app.toggles.ToggleController
import app.binding2.OrderItemViewHolder
import app.binding2.ProfileListAdapter
import app.seat.CallbackHolder
import app.ui.holders2.FunctionReferenceHolder
import io.auth.domain.entity.CountryCode
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomSeat
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.RoomShort

class ClickActionListener(val actionType: Int, val target: Any?, val payload: Any?) :
    View.OnClickListener {
    /** Kind 10: a gallery row's image opens in the image viewer. */
    constructor(holder: ProfileBinder, item: Any?) : this(10, holder, item)

    /** Kind 3: the dialog closes, then the action runs. */
    constructor(dialog: Dialog, action: () -> Any?) : this(3, dialog, action)

    override fun onClick(view: View) {
        when (actionType) {
            0 -> (target as IndexedCallback).invoke(payload as RoomMemberProfile)
            // Kind 1 passes the clicked item's game to the factory's repository callback.
            1 -> (target as ProviderFactory?)?.repository?.invoke((payload as GameItem).game)
            // Kind 2 dismisses the dialog before running the delete-account action, the same order
            // as kind 3.
            2 -> {
                (target as Dialog).dismiss()
                (payload as DeleteAccountAction?)?.invoke()
            }
            3 -> {
                (target as Dialog).dismiss()
                (payload as (() -> Any?)?)?.invoke()
            }
            4 -> (target as RemoteFeatureViewHolder).clickHandler.onFeatureClick?.invoke(payload as RemoteFeature)
            5 -> {
                val adapter = target as ProfileListAdapter
                val onItemClick = adapter.onItemClick
                if (onItemClick != null) {
                    // The item is looked up in adapter.items by the holder's position when the
                    // click happens, so that index must still exist in the list or the lookup
                    // throws.
                    onItemClick.invoke(adapter.items[(payload as OrderItemViewHolder).position])
                }
            }
            6 -> (target as PrinoTroHolder?)?.invite?.invoke((payload as BattleMemberDiffItem).member)
            // Kinds 7 and 8 both pass the member from the clicked message's header, each to its
            // own state's callback.
            7 -> (target as ValtaRaState?)?.valtaRaFlow?.invoke((payload as RoomMessage).header.member)
            8 -> (target as BillingState?)?.billingFlow?.invoke((payload as RoomMessage).header.member)
            // Kind 9 closes the popup first and only then runs the room callback.
            9 -> {
                (target as ChoicePopup).dismiss()
                (payload as GameRoomCallback).invoke()
            }
            10 -> {
                // Kind 10 reaches the hosting fragment through the gallery holder's presenter;
                // requireContext throws if that fragment is no longer attached.
                val helper = (target as ProfileBinder).presenter
                val item = payload as ImageItem
                val fragment = helper.member
                val launcher = fragment.imageViewerLauncher.value as ImageViewerLauncher
                launcher.openImageViewer(fragment.requireContext(), item.url)
            }
            // Kind 11 reverses kind 3's order: the action runs first and the dialog is dismissed
            // afterwards.
            11 -> {
                (target as (() -> Any?)?)?.invoke()
                (payload as ActionDialog).dismiss()
            }
            12 -> (target as DataSourceHolder?)?.source?.invoke((payload as FeedFilterItem).filter)
            // The holder stores its callback untyped, so it is cast to a one-argument function
            // before receiving the diamond plan.
            13 -> ((target as FunctionReferenceHolder?)?.callbackReference as ((Any?) -> Any?)?)?.invoke(payload as PurchaseDiamondPlan)
            14 -> (target as ((AudioTrack) -> Unit)?)?.invoke(payload as AudioTrack)
            15 -> (target as ViewStateHolder?)?.state?.invoke((payload as FeedFilterOptionItem).filterOption)
            16 -> (target as BetFunctionRefHolder?)?.run {
                (function as (Any?) -> Any?).invoke((payload as GameBetItem).gameBet)
            }
            17 -> {
                // The click handler sees the click before the controller dispatches 1.
                val controller = target as ToggleController
                (payload as ClickHandler).onClick(view)
                controller.dispatch(1)
            }
            18 -> (target as ValueHolder?)?.run {
                (value as AddToSeatViewModel).openRoom(payload as RoomShort)
            }
            19 -> {
                // Without a picker fragment the click does nothing. Otherwise the picker is
                // dismissed and the chosen country code is posted under request key
                // "extra_country_key", bundled as "extra_country_result".
                val picker = (target as CountryCodeAdapter).pickerFragment
                if (picker != null) {
                    val countryCode = payload as CountryCode
                    picker.dismiss()
                    picker.setFragmentResult("extra_country_key", bundleOf("extra_country_result" to countryCode))
                }
            }
            // Kinds 20 and 21 share the CallbackHolder type: kind 20 passes a seat, kind 21 a feed
            // category.
            20 -> (target as CallbackHolder?)?.run {
                callback.invoke(payload as RoomSeat)
            }
            21 -> (target as CallbackHolder?)?.callback?.invoke(payload as FeedCategory)
            else -> (target as SelectableItemHolder?)?.run {
                (functionRef as (Any?) -> Any?).invoke((payload as FeatureItem).gameMode)
            }
        }
    }
}
