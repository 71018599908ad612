/*
 * Resolves a quiz category fragment's dependencies on demand. Kinds 0, 1 and 2 return the state
 * holder, the image loader or the launcher activity reference from the fragment's Koin scope. Any
 * other kind returns the fragment itself. The file opts in to Koin's internal API to make the
 * scope call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.quizcategory

import app.banners.model.StateHolder
import app.images.ImageLoader
import app.markers2.LauncherActivityRef
import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryFragment
import org.koin.android.ext.android.getKoinScope

class QuizCategoryServices(
    val fragment: QuizCategoryFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Each call asks the scope again, with no qualifier and no parameters.
        0 -> fragment.getKoinScope().get<StateHolder>(StateHolder::class, null, null)
        1 -> fragment.getKoinScope().get<ImageLoader>(ImageLoader::class, null, null)
        2 -> fragment.getKoinScope().get<LauncherActivityRef>(LauncherActivityRef::class, null, null)
        else -> fragment
    }
}
