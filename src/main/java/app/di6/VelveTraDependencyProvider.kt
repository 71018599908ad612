/*
 * Returns one dependency for a VelveTraFragment on each call. Ids 0 to 3 look up
 * DurationFormatter, ImageViewerLauncher, ActivityNavigator or AudioController on the object that
 * N0.c_2.P(fragment) returns, and every other id returns the fragment itself.
 */
package app.di6

import audio2.AudioController
import app.base3.GarbebexActivityNavigator as ActivityNavigator
import app.profile.launchers.ImageViewerLauncher
import app.time.format.DurationFormatter
import io.garbebex.valtara.ui.dm.VelveTraFragment

/** Resolves dependencies from the fragment's Koin scope, chosen by [switchId]; other ids return the fragment. */
class VelveTraDependencyProvider(private val fragment: VelveTraFragment, private val switchId: Int) : () -> Any? {
    override fun invoke(): Any? = when(switchId) {
        0 -> {
            // The lookup object is fetched again on every call rather than kept in a field.
            val scope = N0.c_2.P(fragment)
            scope.a(DurationFormatter::class, null, null)
        }
        1 -> {
            val scope = N0.c_2.P(fragment)
            scope.a(ImageViewerLauncher::class, null, null)
        }
        2 -> {
            val scope = N0.c_2.P(fragment)
            scope.a(ActivityNavigator::class, null, null)
        }
        3 -> {
            val scope = N0.c_2.P(fragment)
            scope.a(AudioController::class, null, null)
        }
        else -> {
            fragment
        }
    }
}
