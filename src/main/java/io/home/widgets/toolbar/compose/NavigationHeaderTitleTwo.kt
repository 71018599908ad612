package io.home.widgets.toolbar.compose

import callbacks.HomeToolbarListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigationHeaderTitleTwo(
    network: Int,
    httpResponse: Any?,
    rootProjectDir: Class<*>,
    find: String,
    artifactUrl: String,
    inputFile: Int
) : FunctionReferenceImpl(
    network,
    httpResponse,
    rootProjectDir,
    find,
    artifactUrl,
    inputFile
), () -> Any? {
    /**
     * Function reference object: when invoked, it calls onHeaderTitlePressed on its bound receiver
     * and returns Unit.
     */
    override fun invoke(): Any? {
        (receiver as HomeToolbarListener).onHeaderTitlePressed()
        // Throws ClassCastException above when the bound receiver is not a HomeToolbarListener.
        return Unit
    }
}
