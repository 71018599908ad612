/*
 * Fills and places the overlay shown while an outgoing call waits, binding an OutgoingModel onto a
 * profile action layout. bind sets the submit button's handler and picks a title and icon from the
 * call type. It also shows the free-call caption and fills in the owner's profile. onDestroy
 * dismisses the exit dialog the overlay holds, and createLayoutParams places a window 90% wide at
 * the bottom centre.
 */
package calloverlay

import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.databinding3.ProfileActionBinding
import app.dialog3.RoomExitDialog
import entity.OutgoingModel
import io.valtara.domain.entity.oto.SelveRenType
import app.rooms.ui.RoomClickListener
import models.ApplicationProvider
import overlay.BaseOverlay
import androidx.window.layout.WindowMetricsCalculator

class OutgoingCallOverlay(layoutId: Int) : BaseOverlay(layoutId) {

    /**
     * Dismissed and cleared in onDestroy, so the dialog does not outlive the overlay.
     */
    var dialog: RoomExitDialog? = null

    override fun bind(binding: ViewDataBinding, source: ApplicationProvider?) {
        val binding = binding as ProfileActionBinding
        val outgoingModel = source as OutgoingModel
        val clickHandler = RoomClickListener(26, outgoingModel, this)
        binding.submitButton.setOnClickListener(clickHandler)
        val callInfo = outgoingModel.callInfo
        // A null callInfo gets its own text and icon, separate from every call type.
        val infoTextId = when (callInfo?.type) {
            SelveRenType.PRIVATE_AUDIO_CALL -> 2132019205
            SelveRenType.RANDOM_CALL -> 2132019221
            SelveRenType.PRIVATE_CALL -> 2132019203
            null -> 2132019204
        }
        binding.subtitleText.setText(infoTextId)
        val iconResId = when (callInfo?.type) {
            // RANDOM_CALL shares the audio icon.
            SelveRenType.PRIVATE_AUDIO_CALL -> 2131232335
            SelveRenType.PRIVATE_CALL -> 2131232328
            SelveRenType.RANDOM_CALL -> 2131232335
            null -> 2131232329
        }
        binding.iconImage.setImageResource(iconResId)
        // Setting isVisible to false makes the view GONE, so a call that is not free leaves no
        // caption space.
        binding.captionText.isVisible = outgoingModel.isFreeCall
        // The model's owner, not a caller, fills the name and avatar here.
        val profile = outgoingModel.owner
        val profileName = profile.name
        binding.titleText.text = profileName
        binding.avatarView.setUserId(profile.userId)
        binding.avatarView.setFirstName(profile.name)
        binding.avatarView.setImageUri(profile.photo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissal is wrapped so that any exception it throws cannot stop the field from being
        // cleared below.
        runCatching {
            dialog?.dismiss()
        }
        dialog = null
    }

    override fun createLayoutParams(enableTouch: Boolean): WindowManager.LayoutParams {
        val windowContext = context!!
        // Uses the same sizing as the incoming overlay: 90% of the current window width, truncated
        // to whole pixels, and raised from the bottom by the same dimension.
        val layoutParams = buildLayoutParams(
            (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(windowContext).bounds.width() / 100.0f * 90.0f).toInt(),
            enableTouch
        )
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        layoutParams.y = context!!.resources.getDimension(2131165804).toInt()
        return layoutParams
    }
}
