/*
 * Base for screens whose content sits in a plain content-frame view binding. On create it resets
 * the injected login flow, sets that frame as the content view and finishes the screen when an
 * event arrives.
 */
package app.base3

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginFlow
import databinding.ViewContentFrameBinding
import io.components.billing.upi.UpiPaymentLauncherActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

abstract class BaseKoinActivity : AppCompatActivity(), KoinComponent {

    val viewModel: LoginFlow by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(this) }
    /**
     * Null until onCreate inflates the frame and again after onDestroy, so the view tree isn't
     * held past destruction.
     */
    var binding: ViewContentFrameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.reset()
        val viewBinding = ViewContentFrameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Assigned only after setContentView, so binding stays null if inflation throws.
        binding = viewBinding
        (this as UpiPaymentLauncherActivity).viewModelLazy.eventLiveData.observe(this) { finish() }
    }

    final override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    final override fun finish() {
        super.finish()
    }

    final override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    final override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
    }
}
