// Stand-in for the Open Graph parser library (com.github.Priyansh-Kedia:OpenGraphParser, not served):
// only the members the app calls. It fetches and parses nothing: parse(url) tells the listener it is
// ready with no metadata (onReady), so a link preview keeps showing the raw link it was given.
package com.kedia.ogparser

import callbacks2.ChangeListener

class OpenGraphParser(private val listener: ChangeListener, private val cacheHolder: Any?) {

    fun parse(url: String) {
        listener.onReady()
    }
}
