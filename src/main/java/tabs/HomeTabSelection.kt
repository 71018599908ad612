package tabs

import android.os.Bundle

/**
 * The tab the home screen opens on, with the arguments its start screen receives.
 */
interface HomeTabSelection {
    fun toBundle(): Bundle?
}
