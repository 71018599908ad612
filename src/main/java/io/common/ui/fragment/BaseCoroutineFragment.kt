/*
 * Base fragment that lazily resolves a LoginFlow and an ArgsHolder from Koin and adds lifecycle
 * helpers: tracker is reset on each attach, registerAction stores keyed callbacks in it, and
 * launchWhenStarted restarts a suspend block each time the fragment reaches STARTED.
 */
package io.common.ui.fragment

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.activityresult.ArgsHolder
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.login.LoginFlow
import app.common.viewmodel.AppViewModel

abstract class BaseCoroutineFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    // Both values are created lazily from this fragment on first access
    @JvmField
    val trackerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LoginFlow> { parametersOf(this) } }

    fun registerAction(key: String, action: () -> Unit) {
        tracker.register(key) { action() }
    }

    fun launchWhenStarted(block: suspend (CoroutineScope.() -> Unit)) {
        // Reading viewLifecycleOwner throws when no view exists, so call this only while the view
        // is alive; the outer coroutine is cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            this@BaseCoroutineFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                block.invoke(this)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach, so a fragment that is attached again starts with a reset
        // LoginFlow.
        tracker.reset()
    }

    val tracker: LoginFlow get() = trackerLazy.value as LoginFlow

    /** The fragment's view model; a fragment without one never has this asked of it. */
    open fun createComponent(): AppViewModel = throw IllegalStateException("${javaClass.simpleName} has no view model")

    @JvmField
    val secondaryLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ArgsHolder> { parametersOf(this) } }
}
