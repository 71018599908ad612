/*
 * Shows a full-screen confirmation for joining a game room. The binding is created in onCreateView
 * and read in onViewCreated, which runs after it, where one GameRoomJoinListener per button, told
 * apart by the codes 0 (cancel) and 1 (confirm), receives the clicks.
 */
package io.garbebex.valtara.ui.audio.game.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.databinding3.ConfirmDialogBinding
import app.game.args.GameRoomJoinConfirmationDialogArgs
import app.game.args.GameRoomJoinListener
import io.garbebex.valtara.R

class GameRoomJoinConfirmationDialog : DialogFragment() {

    private lateinit var binding : ConfirmDialogBinding
    val navArgs : GameRoomJoinConfirmationDialogArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lateinit binding is set here, and reading it any earlier would throw.
        binding = ConfirmDialogBinding.inflate(inflater,null,false)

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener(GameRoomJoinListener(this,0))
        binding.confirmButton.setOnClickListener(GameRoomJoinListener(this,1))
    }

}
