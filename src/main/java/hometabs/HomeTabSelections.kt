package hometabs

import android.net.Uri
import android.os.Bundle
import io.valtara.domain.entity.feed.FeedOptions
import tabs.HomeTabSelection

/** The live feed tab, opened on the given feed options (read by the audio feed screen). */
class FeedTabSelection(val feedOptions: FeedOptions) : HomeTabSelection {
    override fun toBundle(): Bundle = Bundle().apply { putParcelable("feed_audio_entry_options", feedOptions) }
}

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
