/*
 * Dialog that shows the insufficient-diamonds layout over a dimmed background and routes its
 * action button to a callback that the caller supplies.
 */
package app.valtara.game

import io.garbebex.app.R

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.databinding.DataBindingUtil
import app.databinding3.GradientButtonBinding
import app.ui.dispatch.ClickActionListener
import callbacks.Provider
import dialog.BaseDialog

class ActionDialog(context: Context, theme: Int) : BaseDialog(context, theme) {

    lateinit var binding:GradientButtonBinding

    /**
     * Inflates and shows only when not already showing. The click listener is set again on every
     * call, so a repeated call replaces the callback on the same button.
     */
    fun showWithAction(onClick: Provider?) {
        if (!isShowing) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_game_insufficient_diamonds,null,false)
            setContentView(binding.root)
            // The window is dimmed to half strength behind the dialog.
            window?.addFlags(FLAG_DIM_BEHIND)
            window?.setDimAmount(0.5f)
            show()
        }
        binding.actionButton.setOnClickListener(ClickActionListener(11,onClick,this))
    }
}
