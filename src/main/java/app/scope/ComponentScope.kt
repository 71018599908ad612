@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.scope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/**
 * The Koin scope an Android component resolves its view models and dependencies from: its own scope
 * when it has one, else the root scope (Koin's getKoinScope).
 */
fun ComponentCallbacks.getKoin(): Scope = getKoinScope()
