/*
 * Base for binding fragments that hand a result back. It caches the attached context as an
 * AuthHost between attach and detach, and it can finish the host activity with RESULT_OK.
 */
package app.ui.base2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.ui.binding2.BaseBindingFragment
import auth.AuthHost

abstract class BaseResultFragment<B : ViewDataBinding>(layout: Int) : BaseBindingFragment<B>(layout) {

    var host: AuthHost? = null

    fun finishWithResult(data: Intent?) {
        // Does nothing once the fragment is detached.
        activity?.let {
            it.setResult(Activity.RESULT_OK, data)
            it.finish()
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // host is null when the context does not implement AuthHost.
        host = context as? AuthHost
    }

    final override fun onDetach() {
        super.onDetach()
        host = null
    }

}
