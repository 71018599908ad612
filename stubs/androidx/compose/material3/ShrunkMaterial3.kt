// Helper for the stand-in androidx.compose.material3.f0_2 (Java): Material 3's Text, whose JVM name is mangled,
// called with the plain values the shrunk callers pass (colour and text units as packed Longs, overflow and
// alignment as their numbers) and the caller's defaults mask in Text's own parameter layout.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A packed TextUnit: the type in bits 32-39 (1 sp, 2 em), the value's float bits below. */
private fun textUnit(packed: Long, defaults: Int, bit: Int): TextUnit {
    if ((defaults and bit) != 0) return TextUnit.Unspecified
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textAlignOf(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is Number -> TextAlign.values().getOrNull(value.toInt() - 1)
    else -> null
}

@Composable
fun shrunkText(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: Any?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    defaults: Int
) {
    Text(
        text = text,
        modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier,
        color = if ((defaults and 4) != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = textUnit(fontSize, defaults, 8),
        fontWeight = if ((defaults and 32) != 0) null else fontWeight as? FontWeight,
        letterSpacing = textUnit(letterSpacing, defaults, 128),
        textDecoration = if ((defaults and 256) != 0) null else textDecoration,
        textAlign = if ((defaults and 512) != 0) null else textAlignOf(textAlign),
        lineHeight = textUnit(lineHeight, defaults, 1024),
        overflow = when {
            (defaults and 2048) != 0 || overflow == 1 -> TextOverflow.Clip
            overflow == 2 -> TextOverflow.Ellipsis
            else -> TextOverflow.Visible
        },
        softWrap = if ((defaults and 4096) != 0) true else softWrap,
        maxLines = if ((defaults and 8192) != 0) Int.MAX_VALUE else maxLines,
        minLines = if ((defaults and 16384) != 0) 1 else minLines,
        style = if ((defaults and 65536) != 0 || style == null) LocalTextStyle.current else style
    )
}

/** Text of an AnnotatedString (f0_2.c), the mask in that Text's layout (inline content bit 15, style bit 17). */
@Composable
fun shrunkAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    defaults: Int
) {
    Text(
        text = text,
        modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier,
        color = if ((defaults and 4) != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = textUnit(fontSize, defaults, 8),
        letterSpacing = textUnit(letterSpacing, defaults, 128),
        textDecoration = if ((defaults and 256) != 0) null else textDecoration,
        lineHeight = textUnit(lineHeight, defaults, 1024),
        overflow = when {
            (defaults and 2048) != 0 || overflow == 1 -> TextOverflow.Clip
            overflow == 2 -> TextOverflow.Ellipsis
            else -> TextOverflow.Visible
        },
        softWrap = if ((defaults and 4096) != 0) true else softWrap,
        maxLines = if ((defaults and 8192) != 0) Int.MAX_VALUE else maxLines,
        minLines = if ((defaults and 16384) != 0) 1 else minLines,
        style = if ((defaults and 131072) != 0 || style == null) LocalTextStyle.current else style
    )
}
