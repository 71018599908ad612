/*
 * Holds a message together with the context id it belongs to.
 */
package webview

data class  WebViewContext(
    val contextId:String,
    val message:String,
)
