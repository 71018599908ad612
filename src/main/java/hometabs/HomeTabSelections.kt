package hometabs

import android.net.Uri
import android.os.Bundle
import tabs.HomeTabSelection

/** The astro hub tab, opened on a page url. */
class AstroHubTabSelection(val url: Uri) : HomeTabSelection {
    override fun toBundle(): Bundle = Bundle().apply { putString("url", url.toString()) }
}

/** The astro quality tab, opened on a page url. */
class AstroQualityTabSelection(val url: Uri) : HomeTabSelection {
    override fun toBundle(): Bundle = Bundle().apply { putString("url", url.toString()) }
}

/** The first menu tab, with no arguments. */
object FirstTabSelection : HomeTabSelection {
    override fun toBundle(): Bundle? = null
}

/** The second menu tab, with no arguments. */
object SecondTabSelection : HomeTabSelection {
    override fun toBundle(): Bundle? = null
}

/** The third menu tab, with no arguments. */
object ThirdTabSelection : HomeTabSelection {
    override fun toBundle(): Bundle? = null
}
