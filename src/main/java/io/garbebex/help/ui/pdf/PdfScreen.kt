package io.garbebex.help.ui.pdf

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.koin.lambdas.PrintWebView
import app.pdf.state.ErrorState
import app.pdf.state.FinishedState
import app.pdf.state.LoadingState
import app.pdf.state.PdfViewerState
import app.state2.BadgeState
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import toolbaractions.DefaultHomeToolbarListener

/**
 * The PDF viewer's screen: the file at [fileUrl] is downloaded into the cache, then the viewer's container loads it;
 * the file's name and, once loaded, the page shown and the page count head it. [onViewerCreated] gets the container.
 */
@Composable
fun PdfViewerScreen(activity: Activity, fileUrl: String, fileName: String?, onViewerCreated: (Any?) -> Any?) {
    val state = remember(fileUrl) { PdfViewerState(0L, fileUrl, emptyList<Any>()) }
    val viewer = remember(activity) {
        PrintWebView(activity).also { container ->
            container.listeners += object : PrintWebView.Listener {
                override fun onStarted() {
                    state.loadState.value = LoadingState.instance
                }

                override fun onFinished() {
                    state.pageCount.intValue = container.pagesCount
                    state.currentPage.intValue = if (container.pagesCount > 0) 1 else 0
                    state.loadState.value = FinishedState(container.pagesCount)
                }
            }
            state.document.value = container
            onViewerCreated(container)
        }
    }
    LaunchedEffect(fileUrl) {
        try {
            val file = withContext(Dispatchers.IO) { download(activity, fileUrl) }
            state.source.value = file.absolutePath
            PrintWebView.loadSource(file.absolutePath, viewer)
        } catch (e: IOException) {
            ErrorState(e.message ?: fileUrl).let { state.error.value = it; state.loadState.value = it }
        }
    }
    PdfScreenContent(fileName ?: "", state) {
        AndroidView(factory = { viewer }, modifier = Modifier.fillMaxSize())
    }
}

/** The viewer's frame: a toolbar with [title], the page shown of the page count (a spinner while loading, the error of a failed download), then [content]. */
@Composable
fun PdfScreenContent(title: String, state: PdfViewerState, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), horizontalAlignment = Alignment.CenterHorizontally) {
        ToolbarWithTitle(
            title = title,
            viewConfig = BadgeState(),
            listener = DefaultHomeToolbarListener()
        )
        val loadState = state.getLoadState()
        if (loadState is ErrorState) {
            Text(loadState.errorMessage, Modifier.padding(8.dp), color = MaterialTheme.colorScheme.error)
        } else if (loadState is FinishedState) {
            Text(
                text = "${state.currentPage.intValue} / ${state.pageCount.intValue}",
                modifier = Modifier.padding(8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            CircularProgressIndicator(Modifier.padding(8.dp))
        }
        content()
    }
}

/** Downloads [url] into the activity's cache, under the url's file name. */
private fun download(activity: Activity, url: String): File {
    val name = File(Uri.parse(url).lastPathSegment ?: "").name
        .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "document.pdf"
    val file = File(activity.cacheDir, name)
    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
        file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
    }
    return file
}
