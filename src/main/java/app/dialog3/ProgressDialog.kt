/*
 * A progress dialog that builds its view when shown and closes when the cancel button is clicked.
 */
package app.dialog3

import io.garbebex.app.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.ImageButtonBinding
import dialog.BaseDialog

class ProgressDialog(context: Context, theme: Int) : BaseDialog(context, theme) ,
    View.OnClickListener {
     lateinit var binding: ImageButtonBinding


    override fun show() {
        if (!isShowing) {
            // Inflation runs only when the dialog is not showing, so a repeated show keeps the
            // current binding while a show after a dismiss inflates a fresh one.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                2131558632,
                null,
                false
            )
            setContentView(binding.root)
            binding.run{
                viewModel = this@ProgressDialog
            }

            super.show()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.cancelButton) {
            dismiss()
        }
    }

}
