// Stand-in for Insetter's builder (dev.chrisbanes.insetter, not served) under the name the app's code uses
// (app.helpers.BroadcastHelper): per inset type the sides that get padding and margin, the types the views consume,
// and the views the insets go to. It applies nothing itself.
package app.helpers

import android.view.View
import app.insets.SideMap

class BroadcastHelper {
    @JvmField
    var paddingTypes: SideMap = SideMap()

    @JvmField
    var marginTypes: SideMap = SideMap()

    @JvmField
    var consumedTypes: Int = 0

    @JvmField
    val listeners: ArrayList<View> = ArrayList()
}
