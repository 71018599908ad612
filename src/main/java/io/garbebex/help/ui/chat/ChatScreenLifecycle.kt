/*
 * Adds a new PermissionLifecycleObserver built from the view model to the owner's lifecycle on
 * each call.
 */
package io.garbebex.help.ui.chat

import androidx.lifecycle.LifecycleOwner
import app.permission.PermissionLifecycleObserver

fun registerPermissionObserver(lifecycleOwner: LifecycleOwner, viewModel: ChatViewModel) {
    lifecycleOwner.lifecycle.addObserver(PermissionLifecycleObserver(viewModel, 1))
}
