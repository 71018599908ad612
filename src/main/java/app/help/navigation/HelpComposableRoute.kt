/*
 * Renders one of two help destinations from a navigation back-stack entry, picked by caseIndex.
 * Case 0 reads the "title" and "id" arguments, remembers an ActionDispatcher built from them,
 * resolves a CategoryDetailsViewModel against the current ViewModelStoreOwner and hands it to
 * RaiseTicketContentNavigation. Any other caseIndex decodes a TicketEntity from the JSON "data"
 * argument and shows ChatScreen. Both cases cast the untyped invoke parameters to
 * NavBackStackEntry and Composer and pass the same helpNavigator on.
 */
package app.help.navigation

import app.home.ui.ActionDispatcher
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import category.CategoryDetailsArguments
import composition.ComposerDefaults
import detailsui.CategoryDetailsScreenKt
import extras.ViewModelExtras
import functions.QuadFunction
import functions.ValueCallback4
import io.garbebex.help.ui.chat.ChatScreenKt
import io.garbebex.help.ui.details.CategoryDetailsViewModel
import java.security.InvalidParameterException
import json.JsonFormat
import kotlin.Unit
import listeners.HomeToolbarListener
import scopes.LocalScope
import help.ticket.TicketEntity
import viewmodels.ViewModelResolver

// caseIndex selects which of the two composable destinations this instance renders.
class HelpComposableRoute(val helpNavigator: HomeToolbarListener, val caseIndex: Int) : QuadFunction {

    /**
     * scope and changed are ignored. entry must be a NavBackStackEntry and composerArg a Composer,
     * or the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val backStackEntry = entry as NavBackStackEntry
                val composer = composerArg as Composer
                val args = backStackEntry.arguments
                // A missing bundle or a missing key both fall back to an empty string, so this
                // screen still builds with a blank title or id.
                val title = args?.getString("title") ?: ""
                val contentIdentifier = args?.getString("id") ?: ""
                // The id goes first and the title second, the reverse of the order they are read
                // in.
                val categoryDetailsArgument = CategoryDetailsArguments(contentIdentifier, title)
                // Remembered value is rebuilt only when the arguments change.
                composer.startReplaceGroup(456942108)
                // changed compares the argument with the one stored at the previous composition,
                // so new title or id values produce a fresh dispatcher.
                val invalid = composer.changed(categoryDetailsArgument)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue === ComposerDefaults.Empty) {
                    rememberedValue = ActionDispatcher(categoryDetailsArgument, 27)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceGroup()
                composer.startReplaceableGroup(-1614864554)
                val current = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                // With no ViewModelStoreOwner in the composition, this fails at once instead of
                // creating an unscoped view model.
                if (current == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val defaultViewModelCreationExtras = ViewModelExtras.defaultExtras(current)
                val it = LocalScope.getCurrent(composer)
                // The remembered ActionDispatcher carrying the arguments goes to the resolver as
                // its last argument, next to the owner's store, its default extras and the scope
                // from LocalScope.
                val viewModel = ViewModelResolver.createViewModel(
                    CategoryDetailsViewModel::class,
                    current.viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    it,
                    rememberedValue as ValueCallback4
                )
                composer.endReplaceGroup()
                val categoryDetailsViewModel = viewModel as CategoryDetailsViewModel
                CategoryDetailsScreenKt.RaiseTicketContentNavigation(
                    null,
                    helpNavigator,
                    categoryDetailsViewModel,
                    composer,
                    0
                )
                return Unit.INSTANCE
            }
            else -> {
                val backStackEntry = entry as NavBackStackEntry
                val composer = composerArg as Composer
                // Unlike case 0, a missing "data" argument is an error here and is not defaulted.
                val data = backStackEntry.arguments?.getString("data")
                if (data == null) {
                    throw InvalidParameterException()
                }
                // The decode is not remembered, so it runs again on every recomposition of this
                // destination.
                val decode = JsonFormat.Default.decodeFromString(TicketEntity.serializer(), data)
                ChatScreenKt.ChatScreen(null, helpNavigator, decode, null, composer, 0)
                return Unit.INSTANCE
            }
        }
    }
}
