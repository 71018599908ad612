/*
 * Suspends while collecting the comment text watcher's flow into a CylaRaMentionCollector built
 * with argument 1.
 */
package io.garbebex.valtara.ui.audio

import app.audio2.CylaRaMentionCollector

suspend fun attachTextListener(fragment: CylaRaFragment) {
    val flow = fragment.commentTextWatcher.flow
    flow.collect(CylaRaMentionCollector(fragment, 1))
}
