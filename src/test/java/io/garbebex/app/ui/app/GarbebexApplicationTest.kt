package io.garbebex.app.ui.app

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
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
        // onCreate registered its observer with the process lifecycle
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        assertEquals(1, registry.observerCount)
    }
}
