/*
 * Builds a top app bar in Compose as one row: an optional 40dp leading slot, header content, a
 * weighted spacer that pushes the action icons to the end, and an optional trailing slot.
 * ToolbarWithTitle, ToolbarWithProfile and HomeToolbarView collect the followers and following
 * flows from the injected stats provider and pass them to the BadgeState badge updates. They then
 * go through ToolbarContainer, which adds the background, to Toolbar, which picks the leading slot
 * and sizes the bar, and finally to ToolbarLayout. Actions reads BadgeState's LiveData values and
 * shows each icon only when its flag is true, sending clicks to the listener.
 */
@file:JvmName("ToolbarComposeKt")

package io.home.widgets.toolbar.compose

import io.garbebex.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.profile.domain.provider.UserStatsProvider
import org.koin.compose.koinInject
import profilestats.StatsSource
import app.ui5.ActionConfig
import toolbaractions.DefaultHomeToolbarListener
import app.state2.BadgeState
import callbacks.HomeToolbarListener

@Composable
fun Actions(
	viewConfig: BadgeState,
	listener: HomeToolbarListener,
	rowScope: RowScope,
	additionalActions: List<ActionConfig>,
) {
    // Before a LiveData emits, observeAsState yields null, and ActionButton hides a button on null
    // just as on false. Some states are unwrapped here and others further down, but every one is
    // read during this composition.
    val homeVisible = viewConfig.homeVisible.observeAsState().value
    val liveVisible = viewConfig.liveVisible.observeAsState()
    val reelsVisible = viewConfig.reelsVisible.observeAsState()
    val notificationsVisible = viewConfig.notificationsEnabled.observeAsState().value
    val notificationsCount = viewConfig.notificationBadgeVisible.observeAsState()
    val notificationsCount1 = viewConfig.notificationBadgeText.observeAsState().value
    val leaderBoardVisible = viewConfig.followingPending.observeAsState()
    val allGamesVisible = viewConfig.followerPending.observeAsState()
    val storiesHighLightVisible = viewConfig.streamPending.observeAsState().value

    // The call order of the buttons below sets their left-to-right order inside ToolbarLayout's
    // actions row, which spaces them 4dp apart.
    ActionButton(
        visible = homeVisible,
        onClick = listener::onActionEightPressed,
        drawableRes = R.drawable.ic_toolbar_search,
        contentDescription = stringResource(R.string.text_search)
    )

    // This is the only built-in button with tint = true, so its icon takes LocalContentColor; the
    // other icons keep the drawable's own colors.
    ActionButton(
        visible = liveVisible.value, onClick = listener::onActionOnePressed,
        drawableRes = R.drawable.ic_share, tint = true
    )

    ActionButton(
        visible = storiesHighLightVisible, onClick = listener::onHeaderTitlePressed,
        drawableRes = R.drawable.ic_coin
    )
    ActionButton(
        visible = reelsVisible.value, onClick = listener::onActionFourPressed,
        drawableRes = R.drawable.ic_diamond
    )


    // The badge text is passed only when notificationBadgeVisible is exactly true. For example,
    // true with text "3" shows a "3" badge, while false or a not-yet-emitted null passes null, so
    // no badge is drawn whatever the text holds.
    ActionButton(
        visible = notificationsVisible,
        badgeText = if (notificationsCount.value == true) notificationsCount1 else null,
        onClick = listener::onActionThreePressed,
        drawableRes = R.drawable.ic_toolbar_notification
    )
    ActionButton(
        visible = leaderBoardVisible.value, onClick = listener::onActionTwoPressed,
        drawableRes = R.drawable.ic_menu
    )

    val allGames = allGamesVisible.value

    // The animated button appears only when followerPending holds true, and it draws no BadgedBox
    // or badge.
    if (allGames == true) {
        val lottieVM = x5.b()
        val composition = rememberLottieComposition(lottieVM)
        // IterateForever loops the animation for as long as this button stays in composition.
        // Until the composition loads, composition.value is null and is handed to LottieAnimation
        // unchanged.
        val progress = animateLottieCompositionAsState(
            composition.value,
            iterations = LottieConstants.IterateForever
        )

        // Progress is passed as a lambda, so the per-frame state read happens inside
        // LottieAnimation and not in this function's body.
        IconButton(
            onClick = listener::onActionSixPressed,
            content = { LottieAnimation(composition = composition.value, progress = { progress.value }) }
        )
    }

    // Each extra action is appended after the built-in buttons. It is always visible, uses the
    // same stop icon and has no content description.
    for (e in additionalActions) {
        ActionButton(
            visible = true, onClick = e.onClick,
            drawableRes = R.drawable.ic_stop_white
        )
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    modifier: Modifier,
    appBarHeight: I0.b?,
    viewConfig: BadgeState,
    listener: HomeToolbarListener,
    additionalActions: List<ActionConfig>,
    content: @Composable () -> Unit,
    trailing: (@Composable RowScope.() -> Unit)?
) {
    // Modifier order sets the final size. The 16/12dp padding wraps the status-bar inset padding,
    // which wraps a fixed 40dp content height. The caller's modifier comes last, so it applies
    // inside that 40dp area. For example, with a 24dp status bar the bar is 12 + 24 + 40 + 12 =
    // 88dp tall.
    val appBarModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 16.dp, vertical = 12.dp)
        .padding(WindowInsets.statusBars.asPaddingValues())
        .height(40.dp)
        .then(modifier)

    // This turns the plain content lambda into the RowScope-receiver form that ToolbarLayout
    // expects.
    val header: @Composable RowScope.() -> Unit = { content() }

    // Leading slot: shown for premium users, otherwise only when an image is supplied
    val subHeader: (@Composable () -> Unit)? = if (viewConfig.isPremium) {
        { HomeToolbarTitleContent(listener, viewConfig).invoke(currentComposer, 0) }
    } else if (appBarHeight != null) {
        { ToolbarNavigation(viewConfig = viewConfig, listener = listener, image = appBarHeight) }
    } else {
        // With null, ToolbarLayout skips both the 40dp leading box and its 12dp spacer. The
        // premium branch is checked first, so appBarHeight is used only for non-premium users.
        null
    }

    // The actions lambda runs with the inner actions Row of ToolbarLayout as its receiver, and
    // that receiver is passed on as rowScope.
    ToolbarLayout(
        modifier = appBarModifier,
        header = header,
        subHeader = subHeader,
        actions = {
            Actions(
                viewConfig = viewConfig, listener = listener, rowScope = this,
                additionalActions = additionalActions
            )
        },
        trailing = trailing,

        )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarContainer(
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit),
    viewConfig: BadgeState,
    listener: HomeToolbarListener,
    backgroundTint: Color = MaterialTheme.colorScheme.primary,
    children: I0.b? = null,
    additionalActions: List<ActionConfig>,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    // The Surface paints backgroundTint behind the whole bar, including the status-bar inset,
    // because the inset padding is applied inside Toolbar.
    Surface(color = backgroundTint)
    {
        // Arguments are positional here, so children lands in Toolbar's appBarHeight parameter.
        // Keep this order in step with Toolbar's signature.
        Toolbar(modifier, children, viewConfig, listener, additionalActions, content, trailing)

    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarWithTitle(
    modifier: Modifier = Modifier,
    backgroundTint: Color = MaterialTheme.colorScheme.primary,
    title: String,
    viewConfig: BadgeState,
    listener: HomeToolbarListener,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    statsProvider: StatsSource = koinInject(),
    additionalActions: List<ActionConfig> = emptyList(),
) {
    // The injected StatsSource must be a UserStatsProvider, or this cast throws
    // ClassCastException.
    val provider = statsProvider as UserStatsProvider
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Followers
    // go to updateChatBadge and following goes to updateNotificationBadge, and both updates run
    // again on every composition.
    val followerPending = provider.followers.collectAsStateWithLifecycle()
    val streamPending = provider.following.collectAsStateWithLifecycle()
    viewConfig.updateChatBadge(followerPending.value)
    viewConfig.updateNotificationBadge(streamPending.value)

    // Because children is null, only premium users get a leading slot here; everyone else gets
    // just the title header.
    ToolbarContainer(
        modifier = modifier,
        backgroundTint = backgroundTint,
        viewConfig = viewConfig, listener = listener,
        content = {
            HeaderTitle(listener, title, textStyle).e(null, currentComposer, 0)
        }, children = null, additionalActions = additionalActions,
        trailing = null
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarWithProfile(
    modifier: Modifier = Modifier,
    backgroundTint: Color = MaterialTheme.colorScheme.primary,
    viewConfig: BadgeState = BadgeState(),
    listener: HomeToolbarListener = DefaultHomeToolbarListener(),
    statsProvider: StatsSource = koinInject(),
    additionalActions: List<ActionConfig> = emptyList(),
    content: @Composable () -> Unit,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    // The badge wiring matches ToolbarWithTitle. Here viewConfig and listener default to new
    // instances, and the caller supplies the header and trailing slots.
    val provider = statsProvider as UserStatsProvider
    val followerPending = provider.followers.collectAsStateWithLifecycle()
    val streamPending = provider.following.collectAsStateWithLifecycle()
    viewConfig.updateChatBadge(followerPending.value)
    viewConfig.updateNotificationBadge(streamPending.value)

    ToolbarContainer(
        modifier = modifier,
        backgroundTint = backgroundTint,
        viewConfig = viewConfig, listener = listener,
        content = content, children = null,
        additionalActions = additionalActions,
        trailing = trailing
    )

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
// The Color parameter would mangle the JVM name; the Java content lambdas call it by this name.
@JvmName("HomeToolbarView")
fun HomeToolbarView(
    modifier: Modifier = Modifier,
    backgroundTint: Color = MaterialTheme.colorScheme.primary,
    viewConfig: BadgeState,
    listener: HomeToolbarListener,
    statsProvider: StatsSource = koinInject(),
    additionalActions: List<ActionConfig> = emptyList()
) {
    // The same cast requirement and badge wiring apply here. Children is left at its null default,
    // so the leading slot again depends only on premium status.
    val provider = statsProvider as UserStatsProvider
    val followerPending = provider.followers.collectAsStateWithLifecycle()
    val streamPending = provider.following.collectAsStateWithLifecycle()
    viewConfig.updateChatBadge(count = followerPending.value);
    viewConfig.updateNotificationBadge(count = streamPending.value);
    ToolbarContainer(
        modifier = modifier, backgroundTint = backgroundTint,
        viewConfig = viewConfig, listener = listener,
        content = { HeaderIconButton(listener).e(null, currentComposer, 0) },
        additionalActions = additionalActions,
        trailing = null
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionButton(
    visible: Boolean?,
    badgeText: String? = null,
    drawableRes: Int,
    tint: Boolean = false,
    onClick: () -> Unit,
    contentDescription: String? = null
) {
    // Only true shows the button. False and null emit nothing at all, so a hidden button takes no
    // space in the actions row.
    if (visible == true) {
        BadgedBox(
            badge = {
                if (badgeText != null) {
                    Badge { Text(text = badgeText) }
                }
            },
            content = {
                IconButton(onClick = onClick) {
                    // Color.Unspecified draws the painter with its own colors, while tint = true
                    // applies the ambient content color.
                    Icon(
                        painter = painterResource(id = drawableRes),
                        contentDescription = contentDescription,
                        tint = if (tint) LocalContentColor.current else Color.Unspecified
                    )
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarLayout(
    modifier: Modifier,
    header: @Composable RowScope.() -> Unit,
    subHeader: (@Composable () -> Unit)?,
    actions: @Composable RowScope.() -> Unit,
    trailing: (@Composable RowScope.() -> Unit)?
) {

    // Left to right the row holds: the 40dp subHeader box, a 12dp gap, the header, a weighted
    // spacer, the actions spaced 4dp apart, a 16dp gap and the trailing slot. Everything is
    // centered vertically in the 40dp height.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (subHeader != null) {
            Box(modifier = Modifier.size(40.dp)) {
                subHeader()
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
        header()
        // The weighted spacer takes whatever width is left after the other children are measured,
        // so the actions and trailing slot sit at the end. When the header fills the row, the
        // spacer shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            actions()
        }
        // The 16dp gap is added only along with a trailing slot, so a toolbar without one ends
        // right after the last action.
        if (trailing != null) {
            Spacer(modifier = Modifier.width(16.dp))
            trailing()
        }
    }

}

/** Click handling without a visual indication. */
@Composable
fun clickable(onClick: () -> Unit): Modifier =
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
