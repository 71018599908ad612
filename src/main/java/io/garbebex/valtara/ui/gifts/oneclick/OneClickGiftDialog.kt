/*
 * A bottom-sheet dialog that confirms sending the one gift passed in its navigation arguments. The
 * send button marks the dialog as sent, dismisses it, and notifies listeners: first the first
 * resumed listener among the parent fragments, then the listener taken from the attached context.
 * When the dialog is dismissed after a send, the view model's gifting store receives the
 * KEY_ONE_CLICK_GIFTING flag. onViewCreated clears the sent flag and fills in the preview, price
 * and icons.
 */
package io.garbebex.valtara.ui.gifts.oneclick

import io.garbebex.valtara.R
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import app.databinding3.OneClickGiftBinding
import app.valtara.membersheet.BaseBottomSheet
import fragmentutils.dismissSafely
import fragmentutils.fragmentHierarchy
import app.di9.DispatchLambda
import app.diamonds.store.ViewModelInitializer
import app.di8.LazyDependencyProvider
import gifting.OneClickGiftDialogArgs
import oneclickgift.OneClickGiftDialogListener
import gifting.GiftViewModel
import androidx.core.content.ContextCompat
import insets.setEdgePadding

import kotlin.LazyThreadSafetyMode

class OneClickGiftDialog : BaseBottomSheet<OneClickGiftBinding>(
    R.layout.dialog_room_one_click_gifts_confirmation,
    compelled = false
), View.OnClickListener {

    /**
     * Only the send button sets this, and only onDismiss reads it. onViewCreated clears it, so a
     * recreated view starts out unsent.
     */
    private var isSent: Boolean = false
    var listener: OneClickGiftDialogListener? = null
    private val viewModel: GiftViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer<GiftViewModel>(this, LazyDependencyProvider(this, 8), DispatchLambda(this, 6), 6)
    )

    internal val args: OneClickGiftDialogArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context doesn't implement the listener, listener keeps whatever value it
        // already had, because the property is public and can be set from outside.
        if (context is OneClickGiftDialogListener) {
            listener = context
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.negativeButton -> {
                dismissSafely()
            }

            R.id.sendButton -> {
                // The flag is set before dismissal, so onDismiss sees the send whenever it runs.
                isSent = true
                dismissSafely()
                // Notify the first resumed OneClickGiftDialogListener among the parent fragments
                val parentListeners = ArrayList<OneClickGiftDialogListener>()
                for (fragment in fragmentHierarchy(parentFragment)) {
                    val parentListener = fragment as? OneClickGiftDialogListener
                    // Fragments that are not resumed are skipped. If several resumed parents
                    // qualify, only the one fragmentHierarchy yields first is notified.
                    if (parentListener != null && fragment.isResumed) {
                        parentListeners.add(parentListener)
                    }
                }
                parentListeners.firstOrNull()?.let {
                    it.onGiftSent(args.asset)
                }
                // The context listener is called as well as the parent listener. A host reachable
                // both ways gets onGiftSent twice.
                listener?.onGiftSent(args.asset)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        with(viewModel) {
            if (isSent) {
                // This passes the current oneClickGifting value and the key to the gifting store,
                // and runs only for a dismissal that followed a send.
                gifting.store.putBoolean(oneClickGifting.get(), "KEY_ONE_CLICK_GIFTING")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gift = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnSendClickListener(this)
        isSent = false

        with(binding) {
            previewView.showEffect(
                effectId = args.asset.effect.id,
                effectUrl = args.asset.effect.thumb
            )
            sendButton.setEdgePadding(13, false)
            // The price comes from the view model's giftAsset, not from args.asset, which drives
            // the preview.
            priceView.text = viewModel.giftAsset.assetPlan.costInInr.toString()
            // The same Drawable instance is set on both arrowView and iconView.
            val drawable = ContextCompat.getDrawable(requireContext(), 2131232026)
            arrowView.setImageDrawable(drawable)
            iconView.setImageDrawable(drawable)
        }
    }

    override fun getTheme() : Int  = R.style.CustomBottomSheet
}
