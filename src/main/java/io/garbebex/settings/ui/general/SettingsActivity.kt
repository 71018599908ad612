/*
 * Settings screen built on data binding. It wires the click listeners and toggles to
 * SettingsViewModel (eventSource), renders the view model's state flow while started, and reacts
 * to its messages and events. Dependencies come from SettingsServiceProvider and are created
 * lazily on first use. Network events show or hide the video settings row, and the OpenHome event
 * starts home in a fresh task and finishes this activity.
 */
package io.garbebex.settings.ui.general

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.settings.actions.SettingsClickListener
import app.settings.actions.SettingsToggleClickListener
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import app.databinding3.SettingsScreenBinding as SettingsBinding
import io.garbebex.settings.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import environment.EnvironmentResolver
import app.holders.ContactSupport
import app.home.ui.SignOutNavigator
import app.base3.GarbebexActivityNavigator
import app.settings.actions.SettingsServiceProvider
import app.ui.compose.UiComponents
import app.dispatch2.DispatchingCollector

class SettingsActivity : BaseDataBindingActivity<SettingsBinding>(R.layout.settings_screen) {

    /**
     * Koin builds the view model with this activity passed as its parameter.
     */
    override val eventSource: SettingsViewModel by viewModel { parametersOf(this) }

    /** Keeps a second logout dialog from being built while SettingsClickListener sets one up. */
    var canShowLogoutDialog = true

    /** The screen's dependencies, looked up in its scope by SettingsServiceProvider (kinds 0 to 3). */
    val lazyContactSupport: Lazy<ContactSupport> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingsServiceProvider(this, 0).invoke() as ContactSupport }
    val lazyHeader: Lazy<EnvironmentResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingsServiceProvider(this, 1).invoke() as EnvironmentResolver }
    val lazyFooter: Lazy<SignOutNavigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingsServiceProvider(this, 2).invoke() as SignOutNavigator }
    /**
     * SYNCHRONIZED lazy creates each dependency once, even if first read from several threads.
     */
    val lazyContainer: Lazy<GarbebexActivityNavigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingsServiceProvider(this, 3).invoke() as GarbebexActivityNavigator }

    override fun onScreenPause() {
        // The fade transition is applied only when the launching intent set "_animation_enabled"
        // to true; a missing extra counts as false.
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(R.anim.anim_fade_in_faster, R.anim.anim_fade_out_faster)
        }
    }

    override fun onResume() {
        super.onResume()
        // Login state is rechecked on every resume, including the return from screens opened here.
        lifecycleScope.launch { eventSource.invalidateLoginState() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this, android.R.color.white)

        // initialise activity level controllers
        binding.apply {
            viewModel = SettingsClickListener(this@SettingsActivity)
            // Applies the viewModel binding at once instead of on the next frame.
            executePendingBindings()
            // The switches send their toggles to the view model: notifications (mode 0) and message tones.
            toggleTwo.setOnClickListener(SettingsToggleClickListener(this@SettingsActivity, 0))
            toggleOne.setOnClickListener(SettingsToggleClickListener(this@SettingsActivity, 1))
        }

        // set paddings
        binding.apply {
            UiComponents.setEdgePadding(settingContainer, 6, true)
            UiComponents.setEdgePadding(settingsNestedScroll, 5, true)
        }

        // collect settings state
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so no state is rendered in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventSource.state.collect { renderState(it) }
            }
        }

        // register events
        eventSource.messages.observe(this, this::onShowMessage)
        // Both LiveData observers are tied to this activity's lifecycle and receive values only
        // while it is at least started.
        eventSource.events.observe(this, ::onEventReceived)

        // video settings are shown only while online
        binding.settingsVideoContainer.isVisible = eventSource.accountRepository.isConnected()
        // The video settings row opens the content language screen (the navigator's contentLanguageIntent).
        binding.settingsVideoContainer.setOnClickListener {
            // The first tap creates the navigator, which then supplies both the intent and its
            // transition options.
            startActivity(lazyContainer.value.contentLanguageIntent(this), lazyContainer.value.transitionOptions(this))
        }

        binding.optionTwo.setOnClickListener {
            Toast.makeText(applicationContext, "Option Two clicked", Toast.LENGTH_SHORT).show()
        }
        binding.optionOne.setOnClickListener {
            Toast.makeText(applicationContext, "Option One clicked", Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun renderState(state: SettingsViewState) {
        // Each state goes to a new DispatchingCollector. Because collect waits for emit to return,
        // states are handled one at a time in order.
        DispatchingCollector(this, DispatchingCollector.KIND_ALWAYS_SETTINGS_STATE).emit(state)
    }

    private fun onShowMessage(message: UserMessage) {
        // Only ToastMessage produces visible output; InAppMessage and PopupMessage are dropped
        // here.
        when(message) {
            is ToastMessage -> Toast.makeText(this, message.message, Toast.LENGTH_SHORT).show()
            is InAppMessage -> { /* ignore */ }
            is PopupMessage -> { /* ignore */ }
        }
    }

    private fun onEventReceived(event: SettingsEvents) {
        // The video row is shown while event.isOffline() is false and hidden otherwise.
        when(event) {
            is SettingsEvents.NetworkStateChanged -> { binding.settingsVideoContainer.isVisible = !event.isOffline() }
            // Home opens as a new task, so the signed-in screens behind it are gone.
            is SettingsEvents.OpenHome -> {
                startActivity(lazyFooter.value.navigateHome(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                // finish() closes this screen once the home intent has been sent.
                finish()
            }
        }
    }
}
