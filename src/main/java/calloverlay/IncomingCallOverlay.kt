/*
 * Fills and places the overlay window for an incoming call, with what choosing one of two layouts.
 * When what is 0, the binding hosts a Compose view. bind gives it a lifecycle, a saved-state owner
 * and a view-model store so composition can run outside an activity. Any other value fills a
 * profile card from an IncomingModel: the call type's title and icon, the caller's details, the
 * per-minute rate and a free-call footer. createLayoutParams then sizes the window to 90% of the
 * current window width and pins it to the bottom centre.
 */
package calloverlay

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.k_2
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.databinding3.ComposeHostBinding
import app.databinding3.ProfileCardBinding
import entity.IncomingModel
import io.valtara.domain.entity.oto.SelveRenType
import app.rooms.ui.RoomClickListener
import models.ApplicationProvider
import overlay.BaseOverlay
import androidx.window.layout.WindowMetricsCalculator

/**
 * Overlay with call buttons & displays call info.
 */
class IncomingCallOverlay(layoutId: Int, val what: Int)
    : BaseOverlay(layoutId) {

    override fun bind(binding: ViewDataBinding, source: ApplicationProvider?) {
        when (what) {
            0 -> {
                val viewBinding = binding as ComposeHostBinding
                val lifecycleOwner = ComposeLifecycleOwner()
                // Saved state is restored with no bundle while the lifecycle is still below
                // STARTED, since the saved-state controller refuses a restore once the owner has
                // started.
                if (!lifecycleOwner.initialized) {
                    lifecycleOwner.savedStateController.performRestore(null)
                    lifecycleOwner.initialized = true
                }
                val registry = lifecycleOwner.lifecycleRegistry
                // The lifecycle is driven to CREATED and then STARTED, and bind sends no later
                // event, so the owner stays started while the view is shown.
                registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                val store = ViewModelStoreOwnerImpl()
                val compose = androidx.compose.runtime.internal.a_2(OverlayContentLambda(this, 1), true, 1227436082)
                // The composable lambda is run as the view's content (its invoke takes the composer and change flags).
                viewBinding.composeView.setContent { compose.invoke(currentComposer, 0) }
                k_2.q(viewBinding.composeView, lifecycleOwner)
                // An overlay window has no activity to supply view-tree owners, so the saved-state
                // owner is set on the compose view itself, where ComposeView looks it up from the
                // view tree.
                viewBinding.composeView.setViewTreeSavedStateRegistryOwner(lifecycleOwner)
                k_2.r(viewBinding.composeView, store)
            }
            else -> {
                val viewBinding = binding as ProfileCardBinding
                // Pre-fill user info & set callbacks.
                val incomingModel = source as IncomingModel
                // The action button's click handler receives both the model and this overlay.
                viewBinding.actionButton.setOnClickListener(RoomClickListener(25, incomingModel, this))
                val callInfo = incomingModel.callInfo
                // Only random calls use the fixed title and image; every other type, including a
                // null callInfo, shows the caller's profile.
                val index = when (callInfo?.type) {
                    SelveRenType.RANDOM_CALL -> 1
                    else -> 0
                }
                val avatarImage = viewBinding.avatarView
                val avatarTitle = viewBinding.nameView
                // In this path only the name and avatar views are set, so titleView and iconView
                // keep the values from the layout.
                if (index == 1) {
                    avatarTitle.setText(2132019221)
                    avatarImage.setImageResource(2131232493)
                } else {
                    // The when is exhaustive over the nullable type, so a new SelveRenType
                    // constant stops compilation until it is mapped here.
                    val infoTextId = when (callInfo?.type) {
                        SelveRenType.PRIVATE_AUDIO_CALL -> 2132019205
                        SelveRenType.PRIVATE_CALL -> 2132019203
                        SelveRenType.RANDOM_CALL -> 2132019221
                        null -> 2132019204
                    }
                    viewBinding.titleView.setText(infoTextId)
                    val iconResId = when (callInfo?.type) {
                        SelveRenType.PRIVATE_AUDIO_CALL -> 2131232335
                        SelveRenType.PRIVATE_CALL -> 2131232328
                        SelveRenType.RANDOM_CALL -> 2131232335
                        null -> 2131232329
                    }
                    viewBinding.iconView.setImageResource(iconResId)
                    // The caller's name goes to both the name view and the avatar, which also
                    // receives the user id and the photo uri.
                    val profile = incomingModel.caller
                    avatarTitle.text = profile.name
                    avatarImage.setUserId(profile.userId)
                    avatarImage.setFirstName(profile.name)
                    avatarImage.setImageUri(profile.photo)
                }
                // Every call type shows this line, with the rate formatted into a string resource;
                // context must be present at bind time or the !! throws.
                val infoText = context!!.getString(2132019169, incomingModel.ratePerMin)
                viewBinding.subtitleView.text = infoText
                // GONE rather than INVISIBLE, so a paid call's card leaves no empty space where
                // the footer would be.
                viewBinding.footerView.visibility = if (incomingModel.isFreeCall)
                    View.VISIBLE
                else
                    View.GONE
            }
        }
    }

    override fun createLayoutParams(enableTouch: Boolean): WindowManager.LayoutParams {
        return when (what) {
            0 -> {
                val windowContext = context!!
                // Width is 90% of the current window width, truncated: a 1080 px window gives 1080
                // / 100 * 90 = 972, and a 1079 px window gives 971.1, so 971.
                val layoutParams = buildLayoutParams(
                    (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(windowContext).bounds.width() / 100.0f * 90.0f).toInt(),
                    enableTouch
                )
                // With BOTTOM gravity, y is an upward offset from the bottom edge; the dimension
                // is read in pixels and truncated to a whole number.
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                layoutParams.y = context!!.resources.getDimension(2131165804).toInt()
                layoutParams
            }
            else -> {
                // Both values of what yield the same width, gravity and offset.
                val windowContext = context!!
                val layoutParams = buildLayoutParams(
                    (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(windowContext).bounds.width() / 100.0f * 90.0f).toInt(),
                    enableTouch
                )
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                layoutParams.y = context!!.resources.getDimension(2131165804).toInt()
                layoutParams
            }
        }
    }
}
