package devtools

import io.garbebex.devtools.ui.root.DeveloperToolsAction

/**
 * The event the developer-tools screen's switches send on DeveloperToolsViewModel.environmentEvent
 * after a debug flag was flipped and stored; the screen shows nothing for it.
 */
object DevToolsEvent : DeveloperToolsAction()
