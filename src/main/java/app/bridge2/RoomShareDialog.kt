/*
 * Bottom-sheet dialog that shares a room's text, optionally with an image given as a URL or a
 * bitmap. The caller fills shareText, imageUrl or imageBitmap before the user taps. Each tap is
 * mapped to a share target and handed to ShareViewModel, which emits an Intent. The dialog
 * observes that Intent and starts it. The copy action puts the text on the clipboard instead.
 */
package app.bridge2

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.getSystemService
import app.chat.message.LocalizedText
import app.databinding3.RoomControlsBinding
import app.valtara.membersheet.BaseBottomSheet
import io.garbebex.valtara.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import sharetarget.ChatShareTarget
import sharetarget.ImageFileTarget
import sharetarget.ImageTarget
import sharetarget.SystemChooserTarget
import sharetarget.TextTarget
import views.setEdgePadding

class RoomShareDialog : BaseBottomSheet<RoomControlsBinding>(R.layout.dialog_room_share), View.OnClickListener {

    private val viewModel: ShareViewModel by viewModel()
    var shareText: String? = null
    var imageUrl: String? = null
    var imageBitmap: Bitmap? = null

    /**
     * Nothing happens while shareText is null. A non-empty imageUrl wins over imageBitmap. With
     * neither set, only the text is shared.
     */
    fun shareTo(target: LocalizedText) {
        val text = shareText ?: return
        if (imageUrl.isNullOrEmpty()) {
            if (imageBitmap != null) {
                viewModel.shareImage(imageBitmap!!, text, target)
            }else{
                viewModel.shareText(text, target)
            }
        } else {
            viewModel.shareWithImageUrl(
                text,
                imageUrl ?: "",
                target
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout is bound to the dialog itself, not to the ShareViewModel field of the same
        // name.
        binding.viewModel = this
        // Every Intent the view model emits is launched here through startActivity. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.shareEvent.observe(viewLifecycleOwner, this::startActivity)
        binding.rootLayout.setEdgePadding(5, true)
    }

    override fun getTheme(): Int = R.style.ShareDialogTheme

    /**
     * Taps whose ids are not listed here are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageAndTextShare -> shareTo(ChatShareTarget())
            R.id.message -> shareTo(TextTarget())
            R.id.appShare -> shareTo(ImageTarget())
            R.id.instagram -> shareTo(ImageFileTarget())
            R.id.more -> shareTo(SystemChooserTarget())
            R.id.copy -> {
                val text = shareText ?: return
                // context is null once the dialog is detached, and then nothing is copied. The
                // dialog still dismisses.
                val clipboard = context?.getSystemService<ClipboardManager>()
                clipboard?.setPrimaryClip(ClipData.newPlainText(getString(R.string.share_clip_label), text));
                // The state-loss variant avoids an IllegalStateException if the host has already
                // saved its state.
                dismissAllowingStateLoss()
            }
        }
    }
}
