package app.scope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/** The Koin container an Android component (a service, an activity) resolves its dependencies from. */
val ComponentCallbacks.parentKoin: Koin get() = getKoin()
