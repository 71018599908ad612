/*
 * Hosts the whole help flow in one Compose NavHost, with a category list, a category's details,
 * ticket raising, a ticket list and a ticket chat, each reached by a string route. Screens pass
 * data by putting URI-encoded values or kotlinx.serialization JSON into a route's query. The
 * receiving destination reads them back from the back stack entry's arguments and decodes them
 * with the same serializer. navController is only assigned once the content is composed, so it
 * must not be read before setContent runs. An intent extra decides whether a custom transition is
 * applied.
 */
package io.garbebex.help.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.base3.BaseViewModelActivity
import app.home.ui.ActionDispatcher
import category.CategoryDetailsArguments
import detailsui.RaiseTicketContentNavigation
import io.garbebex.help.ui.details.CategoryDetailsViewModel
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.help.ui.category.CategoryScreen
import io.garbebex.help.ui.chat.ChatScreen
import io.garbebex.help.ui.ticket.raise.RaiseTicketScreen
import io.garbebex.help.ui.ticket.view.ViewTicketsScreen
import help.ticket.TicketEntity
import java.security.InvalidParameterException
import kotlinx.serialization.json.Json
import systemui.setTransparentSystemBars
import app.help.model.HelpCategory
import navigation.NavigationDestination
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import toolbaractions.DefaultHomeToolbarListener

class CategoryActivity : BaseViewModelActivity() {

    /** The help screens' NavController: the categories first, then the routes the screens navigate by. */
    lateinit var navController: NavHostController

    /**
     * Applies the two transition animation resources only when the launching intent carries
     * "_animation_enabled" set to true; a missing extra counts as false, so nothing is overridden.
     */
    override fun onScreenPause() {
        intent.takeIf {
            it.getBooleanExtra("_animation_enabled", false)
        }?.run {
            overridePendingTransition(2130772018, 2130772022)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        setContent {
            // rememberNavController keeps one controller across recompositions, and assigning it
            // to the field lets code outside composition reach that same instance.
            navController = rememberNavController()
            NavHost(navController, startDestination = "help/category") {
                composable("help/category") {
                    // A tapped category opens its details; going back leaves the activity.
                    CategoryScreen(listener = DefaultHomeToolbarListener(), navHolder = NavigationDestination(navController), navigator = object : Navigator {
                        override fun navigate(category: HelpCategory) {
                            // Id and title are URI-encoded so that an & or ? in a category name
                            // cannot split the query. For example, the title "Orders & Refunds"
                            // becomes "Orders%20%26%20Refunds" and is read back whole as the title
                            // argument.
                            navController.navigate("help/category/details?id=" + Uri.encode(category.id) + "&title=" + Uri.encode(category.category))
                        }

                        override fun navigateUp() = finish()
                    })
                }
                // A category's FAQ: its id and title as HelpComposableRoute reads them (the route's name is a guess).
                composable("help/category/details?id={id}&title={title}") { entry ->
                    val arguments = CategoryDetailsArguments(entry.arguments?.getString("id") ?: "", entry.arguments?.getString("title") ?: "")
                    // A missing id or title falls back to an empty string. The arguments reach the
                    // view model through Koin's parametersOf, so each details entry builds its
                    // view model for its own category.
                    RaiseTicketContentNavigation(
                        listener = DefaultHomeToolbarListener(),
                        viewModel = koinViewModel<CategoryDetailsViewModel>(parameters = { parametersOf(arguments) })
                    )
                }
                // The raised ticket comes as JSON in data (showTicketEffect's route); a raised ticket opens the tickets.
                composable("help/ticket/raise?data={data}") { entry ->
                    val data = entry.arguments?.getString("data") ?: throw InvalidParameterException()
                    // A missing data argument throws InvalidParameterException instead of showing
                    // an empty screen, and JSON that does not match RaisedTicket makes
                    // decodeFromString throw as well.
                    RaiseTicketScreen(
                        listener = DefaultHomeToolbarListener(),
                        raisedTicket = Json.decodeFromString(RaisedTicket.serializer(), data),
                        onTicketRaised = { ActionDispatcher(navController, 28).invoke() }
                    )
                }
                // A tapped ticket opens its chat, the ticket as JSON in data (the chat route's name is a guess).
                composable("help/ticket/view") {
                    // The tapped ticket is serialized with the same TicketEntity serializer the
                    // chat destination decodes with. It is URI-encoded because JSON quotes and
                    // braces would otherwise break the route's query.
                    ViewTicketsScreen(listener = DefaultHomeToolbarListener(), onTicket = { ticket ->
                        navController.navigate("help/chat?data=" + Uri.encode(Json.encodeToString(TicketEntity.serializer(), ticket)))
                    })
                }
                // Decodes the ticket written by the list's onTicket, and reaching this route
                // without data throws.
                composable("help/chat?data={data}") { entry ->
                    val data = entry.arguments?.getString("data") ?: throw InvalidParameterException()
                    ChatScreen(listener = DefaultHomeToolbarListener(), argument = Json.decodeFromString(TicketEntity.serializer(), data))
                }
            }
        }
    }
}
