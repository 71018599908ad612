package navigation

import app.help.model.HelpCategory

/**
 * Moves the help screens on: into a category's details, or back out of the current screen.
 */
interface Navigator {
    fun navigate(category: HelpCategory)

    fun navigateUp()
}
