/*
 * Gathers the observable properties of one PDF viewer into Compose state holders, so UI that reads
 * them recomposes when they change. The constructor gives each holder a starting value: no
 * document, InitializingState as the load state, and page, page count and scale at 0. The viewport
 * also starts at zero size, with single-page scrolling, no spread, no rotation, and default
 * alignment and layout. Callbacks such as PdfStateCallback write into these holders, and the
 * getters read their current values.
 */
package app.pdf.state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.koin.lambdas.DefaultLayout
import app.koin.lambdas.PrintWebView
import report.ReportCategoryMapper
import com.acutecoder.pdf.PdfViewer
import state.ComposeUtils

class PdfViewerState(
    @JvmField
    val documentId: Long,
    source: String,
    @JvmField
    val highlightEditorColors: List<*>,
) {
    @JvmField
    val source: MutableState<String>
    @JvmField
    val document: MutableState<PrintWebView?>
    @JvmField
    val loadState: MutableState<LoadState?>
    @JvmField
    val currentPage: MutableIntState
    @JvmField
    val pageCount: MutableIntState
    @JvmField
    val scale: MutableFloatState
    @JvmField
    val error: MutableState<ErrorState?>
    @JvmField
    val isReady: MutableState<Boolean>
    @JvmField
    val scrollPosition: MutableState<ScrollState>
    @JvmField
    val viewport: MutableState<Size2>
    @JvmField
    val scrollMode: MutableState<PdfViewer.PageScrollMode>
    @JvmField
    val spreadMode: MutableState<PdfViewer.PageSpreadMode>
    @JvmField
    val rotation: MutableState<PdfViewer.PageRotation>
    @JvmField
    val zoomBounds: MutableState<ScaleLimit>
    @JvmField
    val zoomState: MutableState<ActualScaleLimit>
    @JvmField
    val hasSelection: MutableState<Boolean>
    @JvmField
    val isBusy: MutableState<Boolean>
    @JvmField
    val pageAlign: MutableState<PdfViewer.PageAlignMode>
    @JvmField
    val layout: MutableState<DefaultLayout>
    @JvmField
    val listener: ReportCategoryMapper

    init {
        // Every object state uses Compose's default policy; the int and float states are created through
        // ComposeUtils instead.
        this.source = mutableStateOf(source)
        this.document = mutableStateOf(null)
        // The load state starts at InitializingState; PdfStateCallback later replaces it with
        // LoadingState.instance.
        this.loadState = mutableStateOf(InitializingState.instance)
        this.currentPage = ComposeUtils.createIntState(0)
        this.pageCount = ComposeUtils.createIntState(0)
        this.scale = ComposeUtils.createFloatState(0f)
        this.error = mutableStateOf(null)
        this.isReady = mutableStateOf(false)
        this.scrollPosition = mutableStateOf(ScrollState(0, 0, false))
        this.viewport = mutableStateOf(FixedSize(0, 0))
        this.scrollMode = mutableStateOf(PdfViewer.PageScrollMode.SINGLE_PAGE)
        this.spreadMode = mutableStateOf(PdfViewer.PageSpreadMode.NONE)
        this.rotation = mutableStateOf(PdfViewer.PageRotation.R_0)
        val zoom = PdfViewer.Zoom.AUTOMATIC
        // Zoom bounds and actual zoom state both start with 0.1 and 10.0 as their first two values
        // and differ only in the third.
        this.zoomBounds = mutableStateOf(ScaleLimit(0.1f, 10.0f, -1.0f))
        this.zoomState = mutableStateOf(ActualScaleLimit(0.1f, 10.0f, 0.0f))
        this.hasSelection = mutableStateOf(false)
        this.isBusy = mutableStateOf(false)
        this.pageAlign = mutableStateOf(PdfViewer.PageAlignMode.DEFAULT)
        this.layout = mutableStateOf(DefaultLayout.instance)
        // The listener is created last because it receives this, so every state holder above is
        // already assigned when ReportCategoryMapper gets the object.
        this.listener = ReportCategoryMapper(this)
    }

    /**
     * These getters return the current value, and reading them inside composition subscribes the
     * caller just as reading .value directly does.
     */
    fun getLoadState(): LoadState? {
        return this.loadState.value
    }
    
    fun getViewport(): Size2 {
        return this.viewport.value
    }
    
    fun getDocument(): PrintWebView? {
        return this.document.value
    }

    /** The viewer showing the document (the library's current viewer), null until one is attached. */
    fun currentViewer(): PrintWebView? = getDocument()
}
