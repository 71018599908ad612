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
            fragment.viewModel.progressVisible.value = false
            Unit
        }
        // Supplies the nav arguments as Koin parameters, in the order category, sub-category,
        // media type.
        1 -> fragment.navArgs.let { parametersOf(it.category, it.subCategory, it.mediaType) }
        else -> {
            val viewModel = fragment.viewModel
            viewModel.isConnected.value = viewModel.connectivityChecker.isConnected()
            // A null connectivity value still loads; only an explicit false hides the progress
            // indicator.
            if (viewModel.isConnected.value != false) {
                viewModel.quizLoader.load()
            } else {
                viewModel.progressVisible.value = false
            }
            Unit
        }
    }
}
