package io.garbebex.valtara.ui.dm

import androidx.fragment.app.Fragment
import app.di6.ServiceRegistry
import app.di6.VelveTraDependencyProvider
import cylaza.AutoScrollHelper

/**
 * The paid DM conversation screen, written bare from what the first-commit dispatchers read after casting to it
 * (ProfileBackCallback 1, VelveTraClickListener, CallbackRunnable 19, app.quiz.results.ClickDispatcher 3,
 * VelveTraDependencyProvider): its dialogs, the message list's auto scroll and the activity navigator. Its layout,
 * view model and message list are lost; nothing here draws them (GUESS: a shell until they are found).
 */
class VelveTraFragment : Fragment() {

    /**
     * The conversation's dialogs (ServiceRegistry: profile sheet, sheet dialog, and the Chat exit dialog), built on
     * first use, as SelveRenFragment holds its SelveRenDialogs.
     */
    @JvmField
    val dialogs: Lazy<ServiceRegistry> = lazy { ServiceRegistry(requireContext()) }

    /** The message list's auto scroll: paused (CallbackRunnable 19) and resumed (VelveTraClickListener 1). */
    @JvmField
    val autoScroller = AutoScrollHelper(false)

    /** The activity navigator (VelveTraDependencyProvider kind 2), resolved from this fragment's Koin scope. */
    val navigatorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VelveTraDependencyProvider(this, 2))

    /** Whether the low-balance notice shows (VelveTraClickListener's other kinds set it false); no view shows it yet. */
    var lowBalanceVisible = false

    /** The screen dim toggled (VelveTraClickListener 2); nothing is dimmed here yet (the call page is lost). */
    fun onDimToggled(dimmed: Boolean) {
    }
}
