package io.garbebex.app.ui.app

import androidx.arch.core.internal.FastSafeIterableMap
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GarbebexApplicationTest {

    @Test
    fun manifestApplicationIsCreatedAndObservesTheProcessLifecycle() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GarbebexApplication)
        // onCreate registered the application's observer with the process lifecycle
        val observer = GarbebexApplication::class.java.getDeclaredField("lifecycleObserver")
            .apply { isAccessible = true }.get(app)
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
            .apply { isAccessible = true }.get(registry) as FastSafeIterableMap<*, *>
        assertTrue(observers.any { it.key === observer })
    }
}
