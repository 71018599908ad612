package app.quizcategory

import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryFragment
import org.koin.core.parameter.parametersOf

/**
 * Selects one of three actions by kind; any kind other than 0 or 1 runs the connectivity check.
 */
class QuizCategoryLambda(
    private val fragment: QuizCategoryFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.viewModel.isRefreshing.value = false
            Unit
        }
        // Supplies the nav arguments as Koin parameters, in the order category, sub-category,
        // media type.
        1 -> fragment.navArgs.let { parametersOf(it.category, it.subCategory, it.mediaType) }
        else -> {
            // The view model's reload holds the connectivity check: offline it hides the progress
            // indicator, else it loads.
            fragment.viewModel.reloadRooms()
            Unit
        }
    }
}
