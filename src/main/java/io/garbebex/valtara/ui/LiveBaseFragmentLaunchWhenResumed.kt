package io.garbebex.valtara.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the fragment's lifecycleScope once it is resumed, suspending it while paused; it is
 * cancelled when the fragment is destroyed.
 */
fun Fragment.launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { lifecycle.whenResumed(block) }
