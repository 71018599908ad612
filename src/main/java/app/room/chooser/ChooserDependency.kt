/*
 * Returns one object chosen by the fixed type code: 0 gives the CallController and 1 the
 * ImageLoader from the chooser fragment's scope, and any other code gives the fragment itself.
 */
package app.room.chooser

import app.di.getScope
import app.function.Provider
import app.images.ImageLoader
import io.garbebex.valtara.ui.oto.chooser.CallChooserFragment
import io.valtara.domain.manager.CallController

class ChooserDependency(
    val chooser: CallChooserFragment,
    val type: Int
) : Provider {
    override fun invoke(): Any {
        return when (type) {
            0 -> chooser.getScope().get<CallController>(CallController::class, null, null)
            1 -> chooser.getScope().get<ImageLoader>(ImageLoader::class, null, null)
            else -> chooser
        }
    }
}
