/*
 * Shows a Compose menu of settings items and opens a screen for whichever item is pressed.
 * DrawContent pads the content above the host's bottom navigation, remembers a reference to
 * onItemPressed, and passes a fixed item list, the toolbar listener and that handler to
 * ApplicationProvider.MenuSettingsContent. onItemPressed maps each item to an intent and starts it
 * with the navigator's transition options. Dependencies come lazily from Koin on first use, except
 * the login flow, which is resolved at construction.
 */
package io.menu.internal.ui.settings

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.l_2
import app.compose.fragment.ComposeBaseFragment
import androidx.compose.ui.unit.Density as ScreenMetrics
import history.OrderHistoryNavigator
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.common.resources.TextProvider
import io.history.internal.ui.order.OrderHistoryActivity
import profile.menu.BlockedUserItem
import profile.menu.EarningsItem
import profile.menu.FeedbackItem
import profile.menu.HelpItem
import io.menu.internal.domain.entity.astro.MenuSettings
import profile.menu.OrderItem
import profile.menu.RequestItem
import profile.menu.SettingsItem
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import navigation.BottomBarHost
import app.base3.GarbebexActivityNavigator
import settingsui.ApplicationProvider
import state.ComposerCache
import callbacks.HomeToolbarListener
import app.login.LoginFlow
import app.ui.transition.TransitionConfig
import app.common.viewmodel.AppViewModelFactory
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class MenuSettingsFragment : ComposeBaseFragment<AppViewModelFactory>() {

    /**
     * Built on first read with no locking, so that first read must come from a single thread, and
     * only after the fragment has an activity.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppViewModelFactory(requireActivity().application)
    }

    /**
     * Resolved from Koin once; SYNCHRONIZED makes concurrent first reads share that one instance.
     */
    val navigator: GarbebexActivityNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GarbebexActivityNavigator>()
    }

    private val orderHistory: OrderHistoryNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OrderHistoryNavigator()
    }

    // The login flow registers for its sign-in's result, which a fragment may do only before it is created.
    private val loginFlow: LoginFlow = get { parametersOf(this) }

    /**
     * Lazy so that requireContext runs only on first read; reading it before the fragment is
     * attached would throw IllegalStateException.
     */
    private val menuState: HomeToolbarListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The toolbar listener's definition reads the context, the transition config and the login flow, in that order.
        get<HomeToolbarListener> { parametersOf(requireContext(), TransitionConfig("MENU"), loginFlow) }
    }

    /**
     * Each startReplaceGroup is closed by an endReplaceGroup in reverse nesting order; a missing
     * or reordered end would break the composition's group structure.
     */
    override fun DrawContent(composer: Composer) {
        composer.startReplaceGroup(929638954)
        val baseModifier = Modifier
        composer.startReplaceGroup(332527340)
        // The current screen density, used to turn the bottom navigation's pixel height into dp.
        val density = composer.consume(l_2.f) as ScreenMetrics
        // bottom padding reserved by the hosting activity, if it provides one
        val bottomBarHost = requireActivity() as? BottomBarHost
        // For example, a 168 px bottom bar at density 2.625 gives 64 dp of padding; a host that is
        // not a BottomBarHost gets none.
        val bottomPadding = if (bottomBarHost != null) {
            // Any activity implementing BottomBarHost must also be a GarbebexHomeActivity, since
            // this cast has no fallback.
            with(density) { (bottomBarHost as GarbebexHomeActivity).getBottomNavigationHeight().toDp().value }
        } else {
            0f
        }
        composer.endReplaceGroup()
        val modifier: Modifier = baseModifier.padding(bottom = bottomPadding.dp)
        val state = menuState
        composer.startReplaceGroup(955229251)
        val changed = composer.changedInstance(this)
        // remembered item press handler, recreated when the fragment changes
        var itemPressedHandler = composer.rememberedValue()
        // A new method reference is stored on first composition or when the fragment instance
        // changed; otherwise the stored one is reused, so the content gets the same handler object
        // each time.
        if (changed || itemPressedHandler === ComposerCache.EMPTY) {
            val reference = this::onItemPressed
            composer.updateRememberedValue(reference)
            itemPressedHandler = reference
        }
        composer.endReplaceGroup()
        val items = listOf(EarningsItem.INSTANCE, OrderItem.INSTANCE, HelpItem.INSTANCE, SettingsItem.INSTANCE)
        TextProvider.Companion
        // The remembered value comes back untyped, so it is cast to the handler's function type.
        ApplicationProvider.MenuSettingsContent(modifier, items, state, itemPressedHandler as (MenuSettings) -> Unit, composer, 48)
        composer.endReplaceGroup()
    }

    /**
     * Every branch acts only while context is non-null, so a press after the fragment is detached
     * does nothing; as a statement, the when ignores any item that matches no branch.
     */
    private fun onItemPressed(item: MenuSettings) {
        when (item) {
            BlockedUserItem.INSTANCE -> {
                context?.let { context ->
                    val intent = navigator.privacySafetyIntent(context)
                    startActivity(intent, navigator.transitionOptions(context))
                }
            }

            SettingsItem.INSTANCE -> {
                context?.let { context ->
                    val intent = navigator.settingsIntent(context)
                    startActivity(intent, navigator.transitionOptions(context))
                }
            }

            EarningsItem.INSTANCE -> {
                context?.let { context ->
                    val intent = navigator.earningsIntent(context)
                    startActivity(intent, navigator.transitionOptions(context))
                }
            }

            OrderItem.INSTANCE -> {
                context?.let { context ->
                    // resolves the lazily created order history dependency
                    orderHistory
                    // Unlike the other items, this intent is built here with an animation extra,
                    // but it still uses the navigator's transition options.
                    val intent = Intent(context, OrderHistoryActivity::class.java)
                    intent.putExtra("_animation_enabled", true)
                    startActivity(intent, navigator.transitionOptions(context))
                }

            }

            HelpItem.INSTANCE -> {
                context?.let { context ->
                    val intent = navigator.helpCategoryIntent(context)
                    startActivity(intent, navigator.transitionOptions(context))
                }
            }

            // Request and feedback presses are accepted and do nothing.
            RequestItem.INSTANCE -> {}
            FeedbackItem.INSTANCE -> {}
        }
    }
}
