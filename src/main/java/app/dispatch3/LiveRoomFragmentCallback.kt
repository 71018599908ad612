/*
 * Adapts a single-argument callback to a live room fragment, with kind choosing the handler. Kind
 * 0 routes the value to the room state handler, and any other kind routes it to the asset change
 * handler. The state handler reacts to each listed state: it shows a sheet, marks the fragment
 * paused, forwards a chosen asset, opens a room info dialog or shows an empty-state toast. Both
 * handlers ignore null values.
 */
package app.dispatch3

import io.garbebex.app.R

import android.os.Bundle
import android.widget.Toast
import app.functional.ValueCallback2
import app.room.dialog.ScreenSizedDialog
import app.room.state2.FocusState as RoomState
import app.room.state2.RoomStateAsset
import app.room.state2.RoomStateClosed
import app.room.state2.RoomStateEmpty
import app.room.state2.RoomStateShortInfo
import app.room.state2.RoomStateSheet
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.LiveBaseFragment

class LiveRoomFragmentCallback(
    private val fragment: LiveBaseFragment<*>,
    private val kind: Int
) : ValueCallback2 {
    override fun invoke(p1: Any?): Any {
        return when (kind){
            0 ->{
                onEvent(p1)
            }else -> {
                onError(p1)
            }
        }
    }


    fun onEvent(p1: Any?){
        val params = p1 as RoomState?
        if (params != null){
            params.let {
                when(it) {
                    is RoomStateSheet -> {
                        // The sheet needs an attached activity. The fragment is marked resumed
                        // before the sheet is shown, and the sheet gets a RoomStateCallback of
                        // kind 0 built on the same fragment and state.
                        val activity = fragment.getActivity()
                        if (activity != null) {
                            fragment.markResumed()
                            it.sheet.show(activity, RoomStateCallback(0, fragment, it))
                        }
                    }
                    is RoomStateClosed -> {
                        fragment.markPaused()
                    }
                    is RoomStateAsset -> {
                        if (fragment.getActivity() != null) {
                            fragment.markPaused()
                            fragment.onRoomAssetSelected(it.asset)
                        }
                    }
                    is RoomStateShortInfo -> {
                        // The short room info reaches the dialog as a parcelable under the key
                        // extra_room_short. The dialog is shown in the fragment's child fragment
                        // manager and tagged with its class name.
                        val bundle: Bundle = Bundle()
                        val shortInfo = it.roomShort
                        bundle.putParcelable("extra_room_short", shortInfo)

                        val dialog: ScreenSizedDialog = ScreenSizedDialog()
                        dialog.setArguments(bundle)
                        dialog.show(
                            fragment.childFragmentManager,
                            ScreenSizedDialog::class.simpleName
                        )
                    }
                    is RoomStateEmpty -> {
                        val ctx = fragment.getContext()
                        if (ctx != null) {
                            val str = fragment.getString(R.string.string_48)
                            Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    fun onError(p1: Any?){
        val params = p1 as RoomAsset?
        if (params != null){
            fragment.onRoomAssetChanged(params)
        }
    }
}
