/*
 * Sets up process-wide behaviour at startup. It forces two helper classes to initialise along with
 * the application class, relaxes a StrictMode rule, and registers an observer on the whole process
 * lifecycle.
 */
package io.garbebex.app.ui.app

import android.app.Application
import android.os.Build
import android.os.StrictMode
import androidx.lifecycle.ProcessLifecycleOwner
import compat.CompatDelegate
import app.purchase.NoOpLifecycleObserver
import org.koin.core.component.KoinComponent
import widget.TintResources

class GarbebexApplication : Application(), KoinComponent {
    companion object {
        init {
            // Reads these static members so both classes are initialised with the application class
            CompatDelegate.defaults
            TintResources.state
        }
    }

    private val lifecycleObserver = NoOpLifecycleObserver()

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The method is looked up by name through reflection and invoked as a static
                // method; any failure is swallowed so startup continues.
                val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                m.invoke(null)
            } catch (e: java.lang.Exception) { }
        }
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(lifecycleObserver)
    }

}
