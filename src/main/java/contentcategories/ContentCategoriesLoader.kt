/*
 * Reads the bundled video content categories JSON from the app assets as one string.
 */
package contentcategories

import android.app.Application
import com.google.gson.Gson
import app.locale2.LanguageSelector
import mapper.InterestCategoryMapper
import mapper.VideoContentLanguageMapper

class ContentCategoriesLoader(
    private val application: Application,
    val gson: Gson,
    videoContentLanguageMapper: VideoContentLanguageMapper,
    val interestCategoryMapper: InterestCategoryMapper,
    val localStore: LanguageSelector
) {

    /**
     * Delegates to the companion function, passing the stored application.
     */
    fun readCategoriesJson(): String? = readCategoriesJson(application)

    companion object {

        // Returns null when the bundled asset can't be read.
        private fun readCategoriesJson(application: Application): String? = try {
            val input = application.assets.open("video_content_categories.json")
            // use closes the reader, and with it the asset stream, even when readText throws; the
            // text is decoded as UTF-8.
            input.bufferedReader().use { it.readText() }
        } catch (e: Throwable) {
            null
        }
    }
}
