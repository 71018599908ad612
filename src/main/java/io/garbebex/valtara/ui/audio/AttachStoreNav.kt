/*
 * Collects store events from the fragment each time it reaches RESUMED; repeatOnLifecycle cancels
 * collection when it drops below that state and restarts it on the next resume.
 */
package io.garbebex.valtara.ui.audio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun attachStoreNav(fragment: CylaRaFragment) {
    val owner = fragment
    val state = Lifecycle.State.RESUMED
    owner.repeatOnLifecycle(state) {
        collectStoreEvents(fragment)
    }
}
