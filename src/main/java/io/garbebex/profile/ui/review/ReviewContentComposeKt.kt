/*
 * Renders the reviews screen for a user profile: a toolbar, an optional rating summary and a paged
 * list of reviews that can be pulled to refresh. ReviewView collects the paging items and the
 * profile state from the view model and passes them to ReviewScaffold, which picks the toolbar
 * title and style. ReviewScaffold hands the items to ReviewListContent, and ReviewList draws each
 * one as an actionable card or a read-only card. Pin requests go straight to the view model. Hide
 * (flag) requests first wait for a confirmation dialog that ReviewListContent owns.
 */
@file:JvmName("ReviewContentComposeKt")

package io.garbebex.profile.ui.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import game.mapper.GameAssetLoader
import app.state2.BadgeState
import com.bumptech.glide.ConfirmationDialog as ConfirmDialog
import com.bumptech.glide.appBackground as screenBackground
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import io.profile.domain.entity.ProfileReview
import io.profile.domain.entity.profile.UserProfileV2
import state.ChatPayload
import state.ChatTicketPayload
import io.garbebex.valtara.ui.rating.RatingBarStyle
import style.bold
import style.medium
import style.semiBold
import callbacks.HomeToolbarListener
import io.garbebex.valtara.ui.rating.RatingBar

/**
 * Card used when the viewer owns the profile. It owns the dropdown's open state and wraps both
 * menu actions so the menu is closed before the caller's callback runs.
 */
@Composable
fun ReviewItem(
    modifier: Modifier = Modifier,
    review: ProfileReview,
    assets: GameAssetLoader,
    onPin: (ProfileReview) -> Unit,
    onHide: (ProfileReview) -> Unit,
) {
    // Local to each card, so opening one card's menu leaves the others closed; the value resets if
    // the item leaves the composition.
    var expanded by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(18.dp))
            .background(Color.White, RoundedCornerShape(18.dp))
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Positional arguments, in order: the review, the open flag, the toggle setter, the pin
        // action and the hide action.
        MyReviewHeader(
            review,
            expanded,
            { expanded = it },
            {
                // Closing the menu before the callback means it does not stay open if the callback
                // triggers a recomposition or shows a dialog.
                expanded = false
                onPin(review)
            },
            {
                expanded = false
                onHide(review)
            }
        )
        // Passing assets makes ReviewBody draw the date line, because this header has only a name
        // and a menu button and shows no date.
        ReviewBody(review, assets = assets)
    }
}

/**
 * Places the reviewer name top-start and the overflow button top-end. The menu's open state is
 * hoisted to ReviewItem through expanded and onToggle.
 */
@Composable
fun MyReviewHeader(
    review: ProfileReview,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit,
    onPin: () -> Unit,
    onHide: () -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (name, menu) = createRefs()
        Text(
            text = review.name,
            modifier = Modifier.constrainAs(name) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            style = MaterialTheme.typography.titleSmall
        )
        Box(
            modifier = Modifier.constrainAs(menu) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        ) {
            // Only opens the menu; closing happens through the dropdown's dismiss request or
            // through one of the action lambdas.
            IconButton(onClick = { onToggle(true) }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
            // The dropdown sits in the same Box as the button, so Compose anchors the menu at the
            // button's position.
            ReviewActionButton(review, expanded, { onToggle(false) }, onPin, onHide)
        }
    }
}

/**
 * Read-only card used when the viewer does not own the profile: it has no menu, and the date
 * appears in the header instead of the body.
 */
@Composable
fun ReviewSection(
    modifier: Modifier = Modifier,
    review: ProfileReview,
    assets: GameAssetLoader
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(18.dp))
            .background(Color.White, RoundedCornerShape(18.dp))
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // ReviewHeader draws the date at the top-end, using assets to format it.
        ReviewHeader(review, assets)
        // No assets are passed, so ReviewBody skips its date line and the date is not drawn twice.
        ReviewBody(review, MaterialTheme.typography.labelMedium)
    }
}

/**
 * Shared body for both card types. Each of its two lines is optional, so with a blank comment and
 * no assets it draws an empty column.
 */
@Composable
fun ReviewBody(
    review: ProfileReview,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge.copy(fontSize = 11.sp),
    assets: GameAssetLoader? = null,
) {
    Column(verticalArrangement = Arrangement.spacedBy(9.dp)) {
        // A blank or whitespace-only comment is skipped, so no empty row is left behind.
        if (review.comment.isBlank().not()) {
            Text(
                text = review.comment,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = textStyle
            )
        }
        // The date line is only shown when a formatter is supplied
        if (assets != null) {
            Text(
                text = assets.format(review.date),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.outline,
                    fontSize = 11.sp
                )
            )
        }
    }
}

/**
 * Hosts the flag confirmation flow and, for the owner, the rating summary above the list. Here
 * expanded means the viewer owns the profile; it is not a menu state.
 */
@Composable
fun ReviewListContent(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<ProfileReview>,
    assets: GameAssetLoader = GameAssetLoader(10),
    expanded: Boolean,
    onPin: (ProfileReview) -> Unit,
    onFlag: (ProfileReview) -> Unit,
    profile: ChatPayload<UserProfileV2>
) {
    // Controls the confirmation dialog; it is separate from the expanded parameter.
    var expand by remember {
        mutableStateOf(false)
    }
    // Holds the review waiting for confirmation. It is not cleared on dismiss, but it is
    // overwritten on the next flag request before the dialog opens again.
    var flaggedReview by remember {
        mutableStateOf<ProfileReview?>(null)
    }
    Box(modifier = modifier.screenBackground()) {
        if (expand) {
            // onFlag runs only on confirm. Dismissing just hides the dialog, and the let guard
            // skips the call if no review was ever stored.
            ConfirmDialog(
                modifier = Modifier.padding(16.dp),
                onConfirm = {
                    expand = false
                    flaggedReview?.let(onFlag)
                },
                onDismiss = { expand = false }
            )
        }
        // IME insets are applied before the fixed 16dp padding, so the content moves up above the
        // keyboard when it is open.
        Column(
            modifier = Modifier
                .padding(WindowInsets.ime.asPaddingValues())
                .padding(16.dp)
        ) {
            // The summary is shown only to the owner, and even then ProfileSummary draws nothing
            // unless the payload is a ChatTicketPayload.
            if (expanded) {
                ProfileSummary(payload = profile)
            }
            // Flagging asks for confirmation first
            ReviewList(items, assets, expanded, onPin) {
                // Stores the review before showing the dialog, so onConfirm reads the right item.
                flaggedReview = it
                expand = true
            }
        }
    }
}

/**
 * Dropdown with two fixed entries. Visibility is fully controlled by the caller through expanded
 * and onDismiss.
 */
@Composable
fun ReviewActionButton(
    review: ProfileReview,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onPin: () -> Unit,
    onHide: () -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(18.dp),
        containerColor = Color.White
    ) {
        // Both labels are hardcoded literals, unlike the other visible text on this screen, which
        // comes from string resources.
        DropdownMenuItem(text = { Text("Pin") }, onClick = onPin)
        DropdownMenuItem(text = { Text("Hide") }, onClick = onHide)
    }
}

/**
 * Name at top-start and formatted date at top-end, both pinned to the parent top. Very long names
 * could run into the date, because the name is not constrained at its end.
 */
@Composable
fun ReviewHeader(review: ProfileReview, assets: GameAssetLoader) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (name, date) = createRefs()
        Text(
            text = review.name,
            modifier = Modifier.constrainAs(name) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            style = MaterialTheme.typography.titleSmall
        )
        // The date string comes from assets.format, the same call ReviewBody uses for its date
        // line.
        Text(
            text = assets.format(review.date),
            modifier = Modifier.constrainAs(date) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Two-column summary card split by a divider: a rating with stars on the left and a total count on
 * the right. Any payload that is not a ChatTicketPayload renders nothing.
 */
@Composable
fun ProfileSummary(payload: ChatPayload<UserProfileV2>) {
    // The smart cast makes payload.data available. For other ChatPayload subtypes the function
    // returns without drawing anything.
    if (payload is ChatTicketPayload) {
        val profile = payload.data
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(2.dp, RoundedCornerShape(18.dp))
                .background(Color.White, RoundedCornerShape(18.dp))
                .padding(horizontal = 20.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    text = stringResource(2132018929),
                    color = MaterialTheme.colorScheme.outline,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.medium()
                )
                // Read-only: a tap on a star changes nothing here.
                RatingBar(
                    rating = profile.details.rating.toFloatOrNull() ?: 0f,
                    onRatingChange = {},
                    style = RatingBarStyle(starSize = 18f, spacing = 1f)
                )
            }
            // heightIn caps the divider at 42dp, so it does not stretch beyond the height of the
            // columns.
            VerticalDivider(
                modifier = Modifier.heightIn(0.dp, 42.dp),
                color = MaterialTheme.colorScheme.outline
            )
            // Rating string parsing, for the left column: "4.5" shows 4.5 stars, while a
            // non-numeric value such as "abc" falls back to 0 stars instead of throwing.
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = stringResource(2132018928),
                    color = MaterialTheme.colorScheme.outline,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.medium()
                )
                // The total is shown through toString, so no number formatting or grouping is
                // applied.
                Text(
                    text = profile.details.totalRating.toString(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineSmall.semiBold()
                )
            }
        }
    }
}

/**
 * Chooses between an empty-state illustration and a pull-to-refresh list. It also tracks whether
 * the current refresh should show the spinner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewList(
    items: LazyPagingItems<ProfileReview>,
    assets: GameAssetLoader,
    expanded: Boolean,
    onPin: (ProfileReview) -> Unit,
    onFlag: (ProfileReview) -> Unit
) {
    // The list counts as empty only once the refresh has finished. During the first load, or after
    // a refresh error, the list branch is drawn with zero rows instead of the empty-state image.
    val isEmpty = items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading
    val refreshState = rememberPullToRefreshState()
    // Starts true, so the first load shows the spinner. After that it is set to true only by a
    // user pull, so refreshes started elsewhere do not show the indicator.
    var loading by remember {
        mutableStateOf(true)
    }
    // The empty state replaces the pull box entirely, so pull-to-refresh is not available while
    // the list is empty.
    if (isEmpty) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(2131232297), contentDescription = "")
            Text(
                text = stringResource(2132018921),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
        }
    } else {
        // Trace: on a pull, loading becomes true and refresh enters Loading, so the spinner shows.
        // When refresh becomes NotLoading or Error, the effect below sets loading to false and the
        // spinner hides.
        PullToRefreshBox(
            isRefreshing = loading && items.loadState.refresh is LoadState.Loading,
            onRefresh = {
                loading = true
                items.refresh()
            },
            modifier = Modifier.fillMaxSize(),
            state = refreshState
        ) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Reading items[index] also tells the paging library which positions are accessed,
                // so further pages are fetched as the user scrolls.
                items(items.itemCount) { index ->
                    val review = items[index] ?: return@items
                    // Owner cards get the pin and hide menu. In ReviewItem, onFlag is wired to
                    // onHide, so hiding goes through the confirmation dialog in ReviewListContent.
                    if (expanded) {
                        ReviewItem(review = review, assets = assets, onPin = onPin, onHide = onFlag)
                    } else {
                        ReviewSection(review = review, assets = assets)
                    }
                }
            }
        }
    }
    // Keyed on the refresh state, so it restarts on every transition. Any state other than
    // Loading, including Error, clears the flag.
    LaunchedEffect(items.loadState.refresh) {
        if (items.loadState.refresh !is LoadState.Loading) {
            loading = false
        }
    }
}

/**
 * Entry point for the screen. It connects the view model's paging data, profile state, session
 * data and feature flags to the scaffold, and shows a snackbar host at the bottom.
 */
@Composable
fun ReviewView(
    modifier: Modifier = Modifier,
    userId: String,
    viewModel: ReviewViewModel,
    listener: HomeToolbarListener,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Paging items are collected here and shared between the launched effect and the scaffold, so
    // both work on the same LazyPagingItems instance.
    val entries = viewModel.reviews(userId).collectAsLazyPagingItems()
    val profile by viewModel.profileState.collectAsStateWithLifecycle()
    // The Unit key runs this once per entry into the composition. The object built from the view
    // model, entries and snackbar state is invoked with the effect's coroutine scope.
    LaunchedEffect(Unit) {
        ReviewViewLaunchedEffect(viewModel, entries, snackbarHostState)(this)
    }
    Box {
        // Search is enabled only when the HOME_SEARCH feature flag is on and the session profile
        // type is not restricted.
        val unrestricted = !viewModel.userSessionStore.getProfileTypeState().isRestricted()
        val searchEnabled =
            viewModel.remoteFeatureConfig.isEnabled(GarbebexFeature.HOME_SEARCH) && unrestricted
        // own is true when the session user id equals the shown userId. It drives both the toolbar
        // and whether cards are actionable.
        ReviewScaffold(
            modifier = modifier.background(MaterialTheme.colorScheme.primary),
            pagingItems = entries,
            own = viewModel.userSessionStore.getUserId().equals(userId),
            listener = listener,
            onPin = viewModel::pin,
            onFlag = viewModel::hide,
            profileState = profile,
            state = BadgeState(searchEnabled, unrestricted, false, true, true)
        )
        // Inset padding for the navigation bar keeps snackbars above the system bar.
        SnackbarHost(
            snackbarHostState,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(WindowInsets.navigationBars.asPaddingValues())
        ) {
            Snackbar(it)
        }
    }
}

/**
 * Lays out the toolbar above the list content and decides the title text, its style and the
 * toolbar badges from own.
 */
@Composable
fun ReviewScaffold(
    modifier: Modifier,
    pagingItems: LazyPagingItems<ProfileReview>,
    own: Boolean,
    listener: HomeToolbarListener,
    onPin: (ProfileReview) -> Unit,
    onFlag: (ProfileReview) -> Unit,
    profileState: ChatPayload<UserProfileV2>,
    state: BadgeState
) {
    Column(modifier = modifier) {
        // The owner gets the headline style with no color override, while other viewers get a
        // white, bold title-large style.
        val (title, titleStyle) = if (own) {
            Pair(stringResource(2132018920), MaterialTheme.typography.headlineSmall)
        } else {
            Pair(
                stringResource(2132018923),
                MaterialTheme.typography.titleLarge.copy(color = Color.White).bold()
            )
        }
        // For the owner, the computed state is replaced with a default BadgeState, so the search
        // and badge settings built in ReviewView apply only to other viewers.
        ToolbarWithTitle(
            title = title,
            viewConfig = if (own) BadgeState() else state,
            listener = listener,
            textStyle = titleStyle
        )
        // No assets argument is given, so ReviewListContent uses its default GameAssetLoader for
        // date formatting.
        ReviewListContent(
            items = pagingItems,
            expanded = own,
            onPin = onPin,
            onFlag = onFlag,
            profile = profileState
        )
    }
}
