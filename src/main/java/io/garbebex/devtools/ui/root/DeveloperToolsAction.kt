package io.garbebex.devtools.ui.root

/** The one-shot events DeveloperToolsViewModel.environmentEvent sends to the screen. */
abstract class DeveloperToolsAction {
    /** The chosen network environment was stored; the screen tells the user to restart. */
    object EnvironmentSwitched : DeveloperToolsAction()
}
