/*
 * A dialog that dismisses itself only while its window's decor view still has a parent. It
 * resolves its Koin dependencies through DbUtil.koin(), and a click on the cancel button goes
 * through that guarded dismiss.
 */
package app.dialog3

import io.garbebex.app.R

import android.content.Context
import android.view.View
import app.databinding3.ButtonTextBinding
import app.ui.support2.DbUtil
import dialog.BaseDialog
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class KoinDismissDialog(context: Context, theme: Int) :
    BaseDialog(context, theme), View.OnClickListener, KoinComponent {

    lateinit var binding: ButtonTextBinding


    override fun dismiss() {
        window?.let {
           // With no parent the view is detached, so super.dismiss is skipped; a null window also
           // skips it.
           val isConnected = it.decorView.parent != null
            if (isConnected) super.dismiss()
        }
    }

    override fun getKoin(): Koin {
        return DbUtil.koin()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.cancelButton) {

            dismiss()
        }
    }
}
