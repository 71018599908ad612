package dialogs

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * A full dialog screen drawn from [layoutId] (the country code picker): its data binding is read with
 * [viewBinding], and [navController] closes it handing a result back to the screen that opened it.
 */
abstract class NavControllerHolder(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    val navController = ResultNavigator(this)

    /** The binding of this dialog's view (bound on first use). */
    fun <B : ViewDataBinding> viewBinding(): B =
        DataBindingUtil.getBinding<B>(requireView()) ?: DataBindingUtil.bind<B>(requireView())!!

    /** A result a dialog hands back: delivered as a fragment result under [requestKey]. */
    interface Result {
        val requestKey: String
        val bundle: Bundle
    }

    class ResultNavigator(private val dialog: DialogFragment) {
        /** Posts [result] to the opening screen's fragment manager, then dismisses the dialog. */
        fun close(result: Result) {
            dialog.setFragmentResult(result.requestKey, result.bundle)
            dialog.dismiss()
        }
    }
}
