// The layout inflation the decompiled adapters call under inflation.Inflation: LayoutInflater.inflate of layoutId
// into root for parent's context; message is the null-check text the decompiler kept ("inflate(...)"), unused.
package inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object Inflation {
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean, message: String): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
}
