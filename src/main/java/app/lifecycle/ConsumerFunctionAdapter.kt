/*
 * Wraps a PipStateListener as an androidx Consumer of PictureInPictureModeChangedInfo and forwards
 * each accept call to it. equals and hashCode depend only on the wrapped listener. As a result,
 * two adapters around the same listener compare equal, and a freshly made wrapper matches one
 * registered earlier in any equality-based lookup.
 */
package app.lifecycle

import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import io.garbebex.valtara.component.live.pip.PipStateListener
import kotlin.jvm.internal.FunctionAdapter

class ConsumerFunctionAdapter(val function: PipStateListener) :
    Consumer<PictureInPictureModeChangedInfo>, FunctionAdapter {

    override fun accept(t: PictureInPictureModeChangedInfo) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Consumer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
