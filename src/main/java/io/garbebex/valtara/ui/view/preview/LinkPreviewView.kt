/*
 * Shows a link preview card: an image loaded by Coil into a target, plus title and domain lines,
 * with clicks reported to a delegate. setMessage finds the first http, https or ftp URL in a text,
 * shows it at once as an image-only preview, and hands it to the Open Graph parser, which is built
 * with this view as its listener. The parsed metadata arrives in onChanged and redraws the card
 * with its canonical url, image, title and domain. setLink shows a known link without parsing.
 */
package io.garbebex.valtara.ui.view.preview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import callbacks2.ChangeListener
import callbacks2.LinkMetadata
import callbacks2.StateChange
import coil3.ImageLoader
import com.kedia.ogparser.OpenGraphParser
import app.databinding3.ImageTextBinding4
import app.ui.TypedHolder
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.request.crossfade
import coil3.SingletonImageLoader as ImageLoaderProvider
import app.audio.LinkPreviewCallback
import targets.PreviewImageTarget
import kotlin.text.Regex

internal class LinkPreviewView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs),
    ChangeListener {

    private var delegate: LinkPreviewCallback? = null
    internal val binding: ImageTextBinding4 by lazy {
        ImageTextBinding4.bind(this)
    }
    private val parser = OpenGraphParser(this, TypedHolder(context))

    override fun onReady() {}

    override fun onChanged(change: StateChange) {
        // Any StateChange other than LinkMetadata throws ClassCastException here.
        val data = change as LinkMetadata
        visibility = VISIBLE
        // With no image, the card is made visible but keeps whatever content it showed before.
        if (data.image.isNullOrEmpty() || context == null) {
            return
        }
        showPreview(data.canonicalUrl, data.image, data.title, data.domain)
    }

    fun showPreview(
        requestUrl: String?,
        imageUrl: String?,
        title: String?,
        domain: String?
    ) {
        val imageRequest = ImageRequestBuilder(context)
            .crossfade(true)
            .data(imageUrl)
            .target(PreviewImageTarget(this))
            .build()

        (ImageLoaderProvider.get(context) as ImageLoader).enqueue(imageRequest)
        // The icon reports the image url and the card reports the request url. setLink and
        // setMessage pass a null request url, so a card click does nothing until onChanged redraws
        // the card.
        binding.icon.setOnClickListener {
            imageUrl?.let { delegate?.onLinkClick(it) }
        }
        var titleText = title ?: ""
        // A literal "null" title is treated as missing, so the word is never shown and the line is
        // hidden instead.
        if (titleText.isEmpty() || titleText.equals("null", ignoreCase = true)) {
            titleText = ""
        }
        binding.tvTitle.text = titleText
        binding.tvTitle.visibility = if (titleText.isNotEmpty()) VISIBLE else GONE
        var domainText = domain ?: ""
        if (domainText.isEmpty() || domainText.equals("null", ignoreCase = true)) {
            domainText = ""
        }
        binding.tvDomain.text = domainText
        binding.tvDomain.visibility = if (domainText.isNotEmpty()) VISIBLE else GONE

        binding.root.setOnClickListener {
            requestUrl?.let { delegate?.onLinkClick(it) }
        }
    }

    fun setDelegate(delegate: LinkPreviewCallback) {
        this.delegate = delegate
    }

    fun setLink(link: String) {
        if (link.isNotEmpty()) {
            visibility = VISIBLE
            showPreview(null, link, null, null)
        }
    }

    fun setMessage(message: String) {
        // The card is hidden first, so a message without a URL leaves it gone.
        visibility = GONE
        // A match runs up to the next whitespace, so trailing punctuation stays part of the URL.
        val urls = Regex("\\b(?:https?|ftp):\\/\\/\\S+").findAll(message).map { it.value }.toList()
        if (urls.isNotEmpty()) {
            urls.first().let { link ->
                if (link.isNotEmpty()) {
                    visibility = VISIBLE
                    showPreview(null, link, null, null)
                }
            }
            urls.first().let { url ->
                parser.parse(url)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
