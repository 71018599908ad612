package app.base3

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginFlow
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseViewModelActivity : AppCompatActivity() {

    /**
     * Resolved lazily on first access, with this activity passed as the injection parameter.
     */
    private val viewModel: LoginFlow by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(this) }

    /**
     * The login flow for the Java callbacks that pass it on as a Koin parameter (ImagesViewerCallback); a public
     * `viewModel` would clash with the subclasses' own view model properties.
     */
    fun getLoginFlow(): LoginFlow = viewModel

    open fun onScreenPause() {
    }

    /** Sets the opening transition; by default the system one stays. */
    open fun applyTransitionAnimation() {
    }

    /**
     * These final pass-throughs keep subclasses from changing finish or start behaviour.
     */
    final override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTransitionAnimation()
        viewModel.reset()
    }

    /**
     * Final, so subclasses react to pausing only through onScreenPause().
     */
    final override fun onPause() {
        super.onPause()
        onScreenPause()
    }

    final override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    final override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
    }
}
