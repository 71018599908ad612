/*
 * Builds a help screen in Compose: a toolbar above a scrolling card that lists help categories and
 * offers contact-support and go-back buttons. CategoryScreen collects the view model's UI state
 * and its stream of one-off events. It turns a Loading event into the shimmer flag that
 * CategoryCard applies, and handles the other events in a LaunchedEffect. Each category row
 * navigates with the tapped category. The support button calls the view model, whose later events
 * come back through the same effect.
 */
@file:JvmName("CategoryScreenKt")

package io.garbebex.help.ui.category

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.actions.CategoryState
import coil.compose.AsyncImage
import app.help.model.HelpCategory
import io.garbebex.help.R
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.common.ui.compose.components.ShimmerEffect
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import navigation.NavigationDestination
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import callbacks.HomeToolbarListener
import state.ChatPayload
import uievent.Idle
import uievent.Loading
import uievent.NavigateBack
import uievent.ShowMessage

@Composable
fun CategoryRow(category: HelpCategory, onClick: (HelpCategory) -> Unit) {
    // Remembered so the same interaction source survives recomposition and the light gray ripple
    // tracks presses on this row.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = Color.LightGray),
                onClick = { onClick(category) },
            )
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank image URL means the category has no icon
        val image = category.image.takeUnless { it.isBlank() }
        // With no image, nothing takes its place, so the title starts at the row's leading
        // padding.
        if (image != null) {
            AsyncImage(model = image, contentDescription = null, modifier = Modifier.size(32.dp))
        }
        // weight(1f) gives the title all width left over, which pushes the trailing icon to the
        // end of the row.
        Text(category.category, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)

        // A fixed 32dp box matches the leading image size, so trailing icons line up across rows.
        Box(Modifier.size(32.dp)) {
            Icon(
                painter = painterResource(2131232170),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
@Composable
fun CategoryCard(
    modifier: Modifier = Modifier,
    uiState: CategoryState,
    isDataLoaded: Boolean,
    navigator: Navigator,
    onAction: () -> Unit
) {
    // Remembered here so the scroll position persists while the card recomposes.
    val scrollState = rememberScrollState()
    // The shimmer runs while the flag is true. Only the top corners are rounded.
    ShimmerEffect(
        isLoading = isDataLoaded ,
        modifier = modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
    ) {
        // The list and the action section share one scroll container, so they scroll together as a
        // single page.
        Column(Modifier.verticalScroll(scrollState)) {
            CategoryList(uiState, navigator)
            CategorySection(navigator, Modifier, onAction)
        }
    }
}

@Composable
fun CategoryScreen(
    modifier: Modifier = Modifier,
    listener: HomeToolbarListener,
    viewModel: CategoryViewModel = koinViewModel(),
    navigator: Navigator,
    navHolder: NavigationDestination,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes afterward.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The State object itself is kept as well as its delegated value, because showTicketEffect
    // reads the ticket payload through it. Starting from Idle means no branch runs before the
    // first event.
    val eventState = viewModel.events.collectAsStateWithLifecycle(initialValue = Idle)
    val event by eventState
    val snackbarHostState = remember { SnackbarHostState() }
    // Any event other than Loading, such as ShowMessage, ends the shimmer.
    val isLoading = event is Loading
    // Keyed on the event, so a new event cancels the running effect, including a showSnackbar
    // still waiting. An event equal to the previous one does not relaunch it.
    LaunchedEffect(event) {
        // Copying into a local lets the when branches smart-cast, which the delegated property
        // would not allow.
        when (val current = event) {
            is ShowMessage -> snackbarHostState.showSnackbar(current.message)
            is NavigateBack -> navigator.navigateUp()
            // The ticket request's results: a snackbar on failure, the raise-ticket form on success.
            is ChatPayload<*> -> @Suppress("UNCHECKED_CAST") showTicketEffect(snackbarHostState, navHolder, eventState as State<ChatPayload<RaisedTicket>>)
            else -> Unit
        }
    }
    Column(modifier.background(MaterialTheme.colorScheme.primary)) {
        ToolbarWithTitle(
            title = stringResource(2132018106),
            viewConfig = viewModel.toolbarState,
            listener = listener
        )

        // The support button reaches the view model only through this lambda. Its results arrive
        // back as events.
        CategoryCard(
            uiState = uiState,
            isDataLoaded = isLoading,
            navigator = navigator,
            onAction = { viewModel.onSupportClick() }
        )

    }
    // This host displays whatever the effect above posts to the shared snackbarHostState.
    SnackbarHost(snackbarHostState)
}


@Composable
fun CategoryList(
    uiState: CategoryState,
    navigator: Navigator,
) {
    val shape = MaterialTheme.shapes.small
    Text(
        text = stringResource(2132018100),
        modifier = Modifier.padding(horizontal = 8.dp),
        style = MaterialTheme.typography.titleMedium
    )
    // Rows are drawn in the order of this list. An empty list leaves the title above an empty
    // white card.
    val notificationList = uiState.categories

    val size = notificationList.size
    Column(
        Modifier
            .shadow(1.dp, shape)
            .clip(shape)
            .background(Color.White)
            .fillMaxWidth()
    ) {
            for (item in 0 until size) {
                val notification = notificationList[item] as HelpCategory
                CategoryRow(
                    category = notification,
                    { navigator.navigate(it) }
                )
                // Dividers go between rows only. A single category gets none, and the last row
                // never has one under it.
                if (item != notificationList.lastIndex) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.inverseOnSurface
                    )
                }
            }

    }
}

@Composable
fun CategoryActions(
    modifier: Modifier,
    navigator: Navigator,
    onAction: () -> Unit
) {
    // spacedBy(8.dp) puts a fixed gap between the two buttons without padding the outer edges.
    Column(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The support click starts the ticket request; the screen stays to show its result.
        Button(
            onClick = {
                onAction()
            },
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            contentPadding = PaddingValues(vertical = 16.dp)
        ) {
            Text(text = stringResource(R.string.help_contact_support))
        }
        // Going back navigates up directly and does not pass through the view model.
        OutlinedButton(
            onClick = { navigator.navigateUp() },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            shape = MaterialTheme.shapes.small,
            border = ButtonDefaults.outlinedButtonBorder(enabled = true),
            contentPadding = PaddingValues(vertical = 16.dp)
        ) {
            Text(text = stringResource(R.string.help_go_back))
        }
    }
}



@Composable
fun CategorySection(navigator: Navigator, modifier: Modifier, onAction: () -> Unit) {

    val shape = MaterialTheme.shapes.small
    // The same modifier is used for the title and the action card. CategoryCard passes a plain
    // Modifier, so the padding here applies only to the title.
    Text(
        text = stringResource(2132018105),
        modifier = modifier.padding(horizontal = 8.dp).padding(top = 8.dp),
        style = MaterialTheme.typography.titleMedium
    )
    // Shadow, clip and white background match the category list card, so both sections look alike.
    // The clip comes before the background so the white fill follows the rounded shape.
    CategoryActions(
        modifier
            .shadow(1.dp, shape)
            .clip(shape)
            .background(Color.White)
            .fillMaxWidth(),
        navigator,
        onAction
    )
}
