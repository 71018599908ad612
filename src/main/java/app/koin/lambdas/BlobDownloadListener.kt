/*
 * Handles WebView download requests by running a script in the page that reads a blob URL and
 * passes its data URL to a JavaScript object named JWI; other URLs produce no script.
 */
package app.koin.lambdas

import android.webkit.DownloadListener
import android.webkit.WebView

class BlobDownloadListener(
    val container: WebViewContainer,
    val webView: WebView
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Blob URLs are fetched inside the page and handed back as base64 through the JS interface
        val byteFormat = if (url.startsWith("blob")) {
            "var xhr = new XMLHttpRequest();xhr.open('GET', '" + url +
                "', true);xhr.setRequestHeader('Content-type','application/pdf');xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobPdf = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobPdf);        reader.onloadend = function() {            base64data = reader.result;            JWI.getBase64FromBlobData(base64data);        }    }};xhr.send();"
        } else {
            // Any URL not starting with "blob" gets no script, so the download request is dropped.
            null
        }
        // No result callback is given, so a finished read is only seen through the JWI call.
        byteFormat?.let { webView.evaluateJavascript(it, null) }
    }
}
