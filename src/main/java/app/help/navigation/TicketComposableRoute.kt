/*
 * Renders one of two ticket destinations, picked by caseIndex, and both share helpNavigator and
 * navController. Case 0 requires a JSON "data" argument, decodes it into a RaisedTicket and shows
 * RaiseTicketScreen with a remembered ActionDispatcher wrapping navController. Any other index
 * ignores the back-stack entry and shows ViewTicketsScreen with a remembered NavigationDispatcher.
 * In both cases the callback object survives recomposition and is rebuilt only when navController
 * becomes a different instance.
 */
package app.help.navigation

import app.home.ui.ActionDispatcher
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import composition.ComposerDefaults
import dispatchers.NavigationDispatcher
import functions.QuadFunction
import functions.ValueCallback2
import functions.ValueCallback4
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt
import io.garbebex.help.ui.ticket.view.ViewTicketsScreenKt
import java.security.InvalidParameterException
import json.JsonFormat
import kotlin.Unit
import listeners.HomeToolbarListener

// caseIndex selects which of the two composable destinations this instance renders.
class TicketComposableRoute(val helpNavigator: HomeToolbarListener, val navController: NavController, val caseIndex: Int) : QuadFunction {

    /**
     * composerArg must always be a Composer, but entry is cast to NavBackStackEntry only in case
     * 0.
     */
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val backStackEntry = entry as NavBackStackEntry
                val composer = composerArg as Composer
                val data = backStackEntry.arguments?.getString("data")
                // The throw happens before any replace group is started, so no group is left open.
                if (data == null) {
                    throw InvalidParameterException()
                }
                val decode = JsonFormat.Default.decodeFromString(RaisedTicket.serializer(), data)
                // Remembered value is rebuilt only when the nav controller instance changes.
                composer.startReplaceGroup(1282663624)
                // changedInstance compares by reference identity, so a distinct controller
                // instance counts as a change even if it is otherwise equal.
                val invalid = composer.changedInstance(navController)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue === ComposerDefaults.Empty) {
                    rememberedValue = ActionDispatcher(navController, 28)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceGroup()
                // The ActionDispatcher is handed over as the screen's ValueCallback4, so that cast
                // must hold.
                RaiseTicketScreenKt.RaiseTicketScreen(null, helpNavigator, decode, null, rememberedValue as ValueCallback4, composer, 0)
                return Unit.INSTANCE
            }
            else -> {
                // The entry is never read in this branch, so no navigation arguments are needed.
                val composer = composerArg as Composer
                composer.startReplaceGroup(-1527372448)
                val invalid = composer.changedInstance(navController)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue === ComposerDefaults.Empty) {
                    rememberedValue = NavigationDispatcher(navController, 17)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceGroup()
                // The remembered NavigationDispatcher is passed as the screen's ValueCallback2.
                ViewTicketsScreenKt.ViewTicketsScreen(null, helpNavigator, null, rememberedValue as ValueCallback2, composer, 0)
                return Unit.INSTANCE
            }
        }
    }
}
