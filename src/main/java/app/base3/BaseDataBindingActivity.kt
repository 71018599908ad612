/*
 * Base for screens that set their layout through data binding. On create it resets the injected
 * login flow, inflates the layout given to the constructor and finishes the screen whenever the
 * subclass's event source emits. Opening another screen or finishing plays the open or close
 * animations only when the subclass returns an animated screen transition.
 */
package app.base3

import io.garbebex.app.R

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.viewmodel.AppViewModel
import app.login.LoginFlow
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import transition.ScreenTransition

abstract class BaseDataBindingActivity<B : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : AppCompatActivity() {

    /**
     * Injected lazily with this activity as its parameter, so it is first created by the reset in
     * onCreate.
     */
    val loginFlow: LoginFlow by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(this) }

    /**
     * Set in onCreate; reading binding before then throws because this lateinit is still unset.
     */
    lateinit var screenBinding: ViewDataBinding

    /** The screen's binding, typed as the subclass names it. */
    @Suppress("UNCHECKED_CAST")
    val binding: B get() = screenBinding as B

    abstract val eventSource: AppViewModel

    open fun onScreenPause() { }

    open fun getScreenTransition(): ScreenTransition = DefaultScreenTransition

    final override fun finish() {
        super.finish()
        (getScreenTransition() as? AnimatedScreenTransition)?.run {
            overridePendingTransition(R.anim.anim_close_up, R.anim.anim_close_down)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginFlow.reset()
        screenBinding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData bound in the layout follow this screen's lifecycle.
        screenBinding.lifecycleOwner = this
        eventSource.eventLiveData.observe(this) { finish() }
    }

    override fun onPause() {
        super.onPause()
        onScreenPause()
    }

    final override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        (getScreenTransition() as? AnimatedScreenTransition)?.run {
            overridePendingTransition(R.anim.anim_open_up, R.anim.anim_open_down)
        }
    }

    final override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
        (getScreenTransition() as? AnimatedScreenTransition)?.run {
            overridePendingTransition(R.anim.anim_open_up, R.anim.anim_open_down)
        }
    }
}
