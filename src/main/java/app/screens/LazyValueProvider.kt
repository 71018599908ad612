package app.screens

import android.view.View
import app.common.ComposerScope
import app.compose.ComposeHolder
import app.di.Provider
import org.koin.android.ext.android.getKoinScope as koinScope
import app.images.ImageLoader
import app.builtins.BuiltInsHolder as LazyHolder
import app.valtara.dm.VelveTraRoomView
import countrycode.CountryCodeLookup
import io.garbebex.auth.presentation.ui.picker.CountryCodePickerFragment
import io.garbebex.valtara.component.dm.VelveTraService
import io.garbebex.valtara.ui.audio.preview.CylaRaPreviewFragment
import io.garbebex.valtara.ui.create.CreateRoomDialog
import io.garbebex.valtara.ui.game.options.info.GameInfoDialog
import io.garbebex.valtara.ui.view.feed.category.FeedCategoriesView
import io.garbebex.valtara.ui.view.game.CarRacingView
import io.garbebex.profile.ui.details.kundli.confirmation.DeleteAstroConfirmationDialog

/**
 * Each kind picks one branch, and any kind outside 0 to 8 falls through to the race view branch.
 */
class LazyValueProvider(val target: Any, val kind: Int) : Provider {

    override fun invoke(): Any {
        return when (kind) {
            0 -> target as GameInfoDialog
            1 -> (target as CountryCodePickerFragment).koinScope().get(CountryCodeLookup::class, null, null)
            2 -> target as CreateRoomDialog
            3 -> (target as FeedCategoriesView).getKoin().scopeRegistry.rootScope.get(ImageLoader::class, null, null)
            // The initializer runs once and is then cleared, so a second call for the same holder
            // throws AssertionError.
            // JvmBuiltIns keeps the postponed settings computation in a private field that no public
            // call reads, so this one branch reaches it by reflection.
            4 -> (target as LazyHolder).let {
                val initializer = LazyHolder::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }
                ((initializer.get(it) ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")) as () -> Any).invoke().apply {
                    initializer.set(it, null)
                }
            }
            5 -> (target as VelveTraService).koinScope().get(VelveTraRoomView::class, null, null)
            6 -> target as DeleteAstroConfirmationDialog
            7 -> (target as ComposeHolder).factory.invoke(ComposerScope.INSTANCE)
            8 -> target as CylaRaPreviewFragment
            else -> {
                (target as CarRacingView).apply {
                    updatePositions()
                    // Progress is elapsed time over duration, or 0 when duration is 0. With start
                    // 1000, duration 4000 and now 4000, it is 0.75.
                    val p =
                        timing.let { t -> if (t.duration == 0L) 0f else (System.currentTimeMillis() - t.timestamp) / t.duration.toFloat() }
                    // The finish line shows once 75% of the race time has passed.
                    binding.image.visibility =
                        if (p >= 0.75f) View.VISIBLE else View.GONE
                }
                // This branch returns Unit, not the view.
                Unit
            }
        }
    }

}
