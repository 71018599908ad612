// Stand-in for the PDF viewer library (not served) under the shrunk names the app uses: its viewer container
// (PrintWebView, also named WebViewContainer), print adapter, layout and document properties; only the members
// the app calls. The library shows a PDF in a WebView page; here loadSource renders the pages with
// android.graphics.pdf.PdfRenderer into the container instead (where it can't run, it only counts them).
package app.koin.lambdas

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File
import kotlin.jvm.internal.Ref.BooleanRef

typealias WebViewContainer = PrintWebView

open class PrintWebView(context: Context) : FrameLayout(context) {

    /** Told when a document starts and finishes loading. */
    interface Listener {
        fun onStarted()
        fun onFinished()
    }

    val webView: WebView = WebView(context)
    val listeners: MutableList<Listener> = mutableListOf()
    val readyCallbacks: MutableList<(PrintWebView) -> Unit> = mutableListOf()

    /** The ready callbacks, under the name the viewer state clears them by. */
    val callbacks: MutableList<(PrintWebView) -> Unit> get() = readyCallbacks

    var isReady: Boolean = false
    var pendingBackgroundColor: Int? = null
    var pdfPrintAdapter: PrintDocumentAdapter? = null
    var minScale: Float = 0.1f
    var maxScale: Float = 10.0f
    var scale: Float = 0f

    /** The source last loaded (a file path or uri), null before any. */
    var currentSource: String? = null

    /** The scroll-speed limit the toolbar toggles (none by default). */
    var scrollSpeedLimit: webview.ScrollSpeedLimit = webview.DefaultScrollSpeed

    /** The viewer's UI side (its page's WebView, reached through ui.controller.owner). */
    val ui: viewerui.ViewerUi? by lazy { viewerui.ViewerUi(webView) }

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val scroller = ScrollView(context).apply { addView(pages) }

    init {
        addView(webView)
        addView(scroller)
    }

    /** Sets the background now when ready; before that it is kept for the ready step. */
    fun setContainerBackgroundColor(color: Int) {
        if (!isReady) {
            pendingBackgroundColor = color
            return
        }
        setBackgroundColor(color)
        webView.setBackgroundColor(color)
    }

    /** Scrolls to the page at index (0-based). */
    fun onIndexSelected(index: Int) {
        val page = pages.getChildAt(index) ?: return
        scroller.post { scroller.scrollTo(0, page.top) }
    }

    /** The page count of the document last loaded (0 before any). */
    var pagesCount: Int = 0

    /**
     * Renders every page of the PDF at path (a file path or a content/file uri) into the container. Where the
     * platform's renderer can't run (no pdfium in the JVM's Android of the tests) the pages are only counted, from the
     * document's page objects, and none is drawn.
     */
    fun renderPages(path: String) {
        currentSource = path
        listeners.forEach { it.onStarted() }
        pages.removeAllViews()
        val uri = path.startsWith("content:") || path.startsWith("file:")
        try {
            val descriptor = if (uri) {
                context.contentResolver.openFileDescriptor(Uri.parse(path), "r")
            } else {
                ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            }
            if (descriptor != null) {
                PdfRenderer(descriptor).use { renderer ->
                    pagesCount = renderer.pageCount
                    val width = if (width > 0) width else resources.displayMetrics.widthPixels
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val height = (width.toFloat() * page.height / page.width).toInt()
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            val bytes = if (uri) context.contentResolver.openInputStream(Uri.parse(path))?.use { it.readBytes() } else File(path).readBytes()
            pagesCount = Regex("/Type\\s*/Page(?![s\\w])").findAll(String(bytes ?: ByteArray(0), Charsets.ISO_8859_1)).count()
        }
        listeners.forEach { it.onFinished() }
    }

    companion object {
        @JvmStatic
        fun loadSource(source: String, view: PrintWebView) {
            view.renderPages(source)
        }

        // The three scale values the page reports (minimum, maximum, current) each set their flag; once all
        // three have arrived the callback runs.
        @JvmStatic
        fun updateFlags(container: PrintWebView, min: BooleanRef, max: BooleanRef, current: BooleanRef, callback: () -> Unit, value: Float) {
            container.minScale = value
            min.element = true
            if (min.element && max.element && current.element) callback()
        }

        @JvmStatic
        fun refreshFlags(container: PrintWebView, min: BooleanRef, max: BooleanRef, current: BooleanRef, callback: () -> Unit, value: Float) {
            container.maxScale = value
            max.element = true
            if (min.element && max.element && current.element) callback()
        }

        @JvmStatic
        fun syncFlags(container: PrintWebView, min: BooleanRef, max: BooleanRef, current: BooleanRef, callback: () -> Unit, value: Float) {
            container.scale = value
            current.element = true
            if (min.element && max.element && current.element) callback()
        }
    }
}

/** Prints what the container's web view shows (the web view's own print adapter). */
class WebViewPrintAdapter : PrintDocumentAdapter() {
    var webView: WebView? = null
    private var delegate: PrintDocumentAdapter? = null

    override fun onLayout(
        oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback?, extras: Bundle?
    ) {
        val adapter = webView?.createPrintDocumentAdapter("Document")
        delegate = adapter
        if (adapter == null) callback?.onLayoutFailed(null) else adapter.onLayout(oldAttributes, newAttributes, cancellationSignal, callback, extras)
    }

    override fun onWrite(
        pages: Array<out PageRange>?, destination: ParcelFileDescriptor?, cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback?
    ) {
        val adapter = delegate
        if (adapter == null) callback?.onWriteFailed(null) else adapter.onWrite(pages, destination, cancellationSignal, callback)
    }
}

/** The viewer's default page layout. */
class DefaultLayout private constructor() {
    companion object {
        @JvmField
        val instance = DefaultLayout()
    }
}

/** The properties of a loaded document, as its info dictionary gives them (dates in PDF form "D:YYYYMMDDHHmmSS"). */
class PdfDocumentProperties(
    val fileSize: Long,
    val title: String,
    val subject: String,
    val author: String,
    val creator: String,
    val producer: String,
    val creationDate: String,
    val modificationDate: String,
    val keywords: String,
    val pdfVersion: String,
    val isFastWebView: Boolean
)
