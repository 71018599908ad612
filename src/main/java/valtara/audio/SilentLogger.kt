/*
 * Reporter whose report method ignores every message it is given.
 */
package valtara.audio

import timer.model.Reporter

object SilentLogger : Reporter {
    override fun report(message: String) {}
}
