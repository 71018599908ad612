/*
 * Holds a ViewPager2 with a mutable page-change callback and handler, both initially null.
 */
package viewpager.binding

import android.os.Handler
import androidx.viewpager2.widget.ViewPager2
import app.banner.BannerPageCallback

class ViewPagerController(val viewPager: ViewPager2) {
    var pageChangeCallback: BannerPageCallback? = null
    var handler: Handler? = null
}
