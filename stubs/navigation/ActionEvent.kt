// A stand-in for navigation's ActionOnlyNavDirections under the name that the app's code uses
// (navigation.ActionEvent): directions that carry an action id and no arguments.
package navigation

import androidx.navigation.NavDirections
import android.os.Bundle

class ActionEvent(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
