/*
 * Asks to confirm banning or unbanning a chat participant, filling its texts from navigation
 * arguments and showing an avatar when the extra argument is a ChatParticipant. A click closes the
 * dialog and then reports the choice in two ways: a result bundle keyed by the navigation tag, and
 * the listener inherited from ConfirmationDialog. Confirm sends Ban or UnBan depending on
 * isAlreadyBanned, while cancel sends None.
 */
package io.garbebex.valtara.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.databinding3.AbstractConfirmationDialogBinding
import app.dialogs.ImagedConfirmationDialogArgs
import androidx.databinding.DataBindingUtil
import app.ui.support2.DbUtil.Companion.setResult as sendResult
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.audio.members.admin.tabs.BanMemberActions

class ImagedConfirmationDialog : ConfirmationDialog() {
    /**
     * Set in onCreateView; reading it any earlier makes lateinit throw.
     */
    private lateinit var imagedBinding: AbstractConfirmationDialogBinding
    private val navArgs: ImagedConfirmationDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        imagedBinding = DataBindingUtil.inflate(inflater, R.layout.dailog_imaged_confirmation, null, false)
        return imagedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the layout this dialog as its binding variable and lets the bindings follow the
        // view's lifecycle.
        imagedBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            mConfirmationDialog = this@ImagedConfirmationDialog
        }
        imagedBinding.setButtonText(navArgs.title)
        imagedBinding.setTitle(navArgs.description)
        imagedBinding.setSubtitle(navArgs.positiveText)
        imagedBinding.setDescription(navArgs.negativeText)
        // Any other extra, or none, leaves the avatar as the layout draws it.
        val participant = navArgs.extra as? ChatParticipant
        if (participant != null) {
            imagedBinding.avatarView.apply {
                setFirstName(participant.name)
                setImageUri(participant.image)
                setUserId(participant.userId)
                invalidate()
            }
        }
    }

    override fun onClick(view: View) {
        // Every click closes the dialog first, so an id matching neither branch closes it without
        // sending a result.
        dismissAllowingStateLoss()
        // Example: isAlreadyBanned true turns a confirm into UnBan, and false turns it into Ban.
        val action = if (navArgs.isAlreadyBanned) BanMemberActions.UnBan else BanMemberActions.Ban
        when (view.id) {
            R.id.confirm_entry -> {
                sendResult(
                    bundleOf(
                        navArgs.tag to action,
                        "ban_user_key_" to navArgs.extra
                    ),
                    this,
                    navArgs.tag
                )

                listener?.onDialogResult(navArgs.tag, navArgs.extra)
            }
            R.id.cancel_action -> {
                sendResult(
                    bundleOf(navArgs.tag to BanMemberActions.None),
                    this,
                    navArgs.tag
                )
                listener?.onDialogDismissed(navArgs.tag)
            }
        }
    }
}
