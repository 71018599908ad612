/*
 * Function reference object: when invoked, it calls onActionThreePressed on its bound receiver and
 * returns Unit.
 */
package io.home.widgets.toolbar.compose

import callbacks.HomeToolbarListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ActionThreePressedFunction(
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
     * Throws ClassCastException when the bound receiver is not a HomeToolbarListener.
     */
    override fun invoke(): Any? {
        (receiver as HomeToolbarListener).onActionThreePressed()
        return Unit
    }
}
