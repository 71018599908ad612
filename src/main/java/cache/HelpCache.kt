package cache

import android.content.Context
import android.net.Uri
import app.chat.message.LinkPreviewState
import io.garbebex.help.domain.component.chat.Callback
import io.garbebex.help.domain.component.chat.OpenGraphData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches the Open Graph metadata (og:title, og:image, og:site_name) of the links in help chat
 * messages and keeps each answer for the life of the process, so a link is fetched once.
 */
class HelpCache(private val context: Context) {

    private val client = OkHttpClient()
    private val previews = ConcurrentHashMap<String, LinkPreviewState>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun fetchOpenGraphMetadataForLinks(url: String, callback: Callback) {
        previews[url]?.let {
            callback.onSuccess(OpenGraphData(it))
            return
        }
        scope.launch {
            try {
                val html = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    response.body?.string().orEmpty()
                }
                val preview = LinkPreviewState(
                    link = url,
                    image = metaContent(html, "og:image"),
                    title = metaContent(html, "og:title") ?: titleTag(html),
                    domain = metaContent(html, "og:site_name") ?: Uri.parse(url).host,
                )
                previews[url] = preview
                callback.onSuccess(OpenGraphData(preview))
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }

    private fun metaContent(html: String, property: String): String? {
        val tag = Regex("<meta[^>]+(?:property|name)=[\"']${Regex.escape(property)}[\"'][^>]*>", RegexOption.IGNORE_CASE)
            .find(html)?.value ?: return null
        return Regex("content=[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE).find(tag)?.groupValues?.get(1)
    }

    private fun titleTag(html: String): String? =
        Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)?.trim()
}
