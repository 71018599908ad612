/*
 * An exit confirmation dialog whose title text and side image depend on whether the user is host
 * and on the exit type. showDialog inflates and shows it only when it is not already showing, then
 * wires its three click targets on every call.
 */
package app.dialog3

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding3.DualButtonBinding
import app.holders.DialogDismissListener
import app.rooms.ui.RoomClickListener
import callbacks.Provider
import dialog.BaseDialog
import io.garbebex.valtara.ui.oto.dialog.RoomAstroExitAlertDialog

class RoomExitDialog(context: Context, val type: RoomAstroExitAlertDialog.Type, val isHost: Boolean) :
    BaseDialog(context, 2132083307) {
    lateinit var binding: DualButtonBinding;

    init {
        setUp()
    }

    fun showDialog( listener: (() -> Any?)?) {
        if (!isShowing) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558601, null, false)
            setContentView(binding.root)
            // Reassigning attributes makes the window apply the changed settings; the 0.75 dim
            // amount with FLAG_DIM_BEHIND darkens the content behind the dialog.
            window?.apply {
                attributes = attributes.apply {
                    dimAmount = 0.75f
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
            // message and icon, chosen by role and dialog type
            var pair = if (isHost) {
                // Only ordinals 0 and 1 are handled and any other throws. Host and guest get the
                // same image for a type but different text, e.g. ordinal 1 gives 2132019110 for a
                // host and 2132019111 for a guest, both with image 2131231931.
                when (type.ordinal) {
                    0 -> Pair(2132019108, 2131231932)
                    1 -> Pair(2132019110, 2131231931)
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                when (type.ordinal) {
                    0 -> Pair(2132019109, 2131231932)
                    1 -> Pair(2132019111, 2131231931)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
           binding.run{
               titleText.setText(pair.first)
               rightImage.setImageResource(pair.second)
           }
            show()
        }
        // Listeners are reset on every call, even while showing, so a later call replaces the
        // primary action. The binding must already exist here, so the first call has to find the
        // dialog not showing.
        binding.primaryButton.setOnClickListener(RoomClickListener(15, listener  , this))
        binding.secondaryButton.setOnClickListener(DialogDismissListener(this, 0))
        binding.leftImage.setOnClickListener(DialogDismissListener(this, 1))
    }

}
