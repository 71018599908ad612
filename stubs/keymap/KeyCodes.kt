// Stand-in: Compose foundation's internal MappedKeys (the keys its text key mapping reads) under the shrunk
// member names its callers use; each hands on to MappedKeys.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keymap

import androidx.compose.foundation.text.MappedKeys
import androidx.compose.ui.input.key.Key

object KeyCodes {
    val A: Key get() = MappedKeys.A
    val C: Key get() = MappedKeys.C
    val H: Key get() = MappedKeys.H
    val V: Key get() = MappedKeys.V
    val X: Key get() = MappedKeys.X
    val Y: Key get() = MappedKeys.Y
    val Z: Key get() = MappedKeys.Z
    val BACKSLASH: Key get() = MappedKeys.Backslash
    val LEFT: Key get() = MappedKeys.DirectionLeft
    val RIGHT: Key get() = MappedKeys.DirectionRight
    val UP: Key get() = MappedKeys.DirectionUp
    val DOWN: Key get() = MappedKeys.DirectionDown
    val PAGE_UP: Key get() = MappedKeys.PageUp
    val PAGE_DOWN: Key get() = MappedKeys.PageDown
    val HOME: Key get() = MappedKeys.MoveHome
    val END: Key get() = MappedKeys.MoveEnd
    val INSERT: Key get() = MappedKeys.Insert
    val ENTER: Key get() = MappedKeys.Enter
    val BACKSPACE: Key get() = MappedKeys.Backspace
    val DELETE: Key get() = MappedKeys.Delete
    val PASTE: Key get() = MappedKeys.Paste
    val CUT: Key get() = MappedKeys.Cut
    val COPY: Key get() = MappedKeys.Copy
    val TAB: Key get() = MappedKeys.Tab
}
