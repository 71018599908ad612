/*
 * Deletes text around a collapsed cursor so that no SpanWrapper it touches is left partly cut, and
 * builds LinearGradient values from color lists or (offset, color) pairs. The delete first turns
 * beforeLength and afterLength into a start..end range, counting either UTF-16 chars or whole code
 * points. It then widens that range to the bounds of each overlapping SpanWrapper and removes it
 * between beginBatchEdit and endBatchEdit on the supplied BatchEditor. An instance also serves as
 * a bitmap pool that allocates a new bitmap per request and recycles released ones, and a String
 * extension wraps text into a Source.
 */
package app.database.feed

import android.graphics.Bitmap
import android.text.Editable
import android.text.Selection
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import okio.BufferedSink
import bytes.Source
import geometry.Position
import graphics.Color
import graphics.LinearGradient
import imaging.ImageRequest
import java.io.File
import pathing.SourceFactory
import textinput.BatchEditor
import textspan.SpanWrapper
import tracking.BitmapTracker

open class TextEditingHelpers : BitmapPool, ImageRequest, BitmapTracker {
    companion object {

        // Deletes text around a collapsed cursor, widened to cover every SpanWrapper it touches.
        fun deleteSurroundingTextWithSpans(
            editableInputConnection: BatchEditor,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            isCodePoint: Boolean
        ): Boolean {
            // Stays false unless a delete actually runs, so a null editable, a negative length, a
            // missing or ranged selection, an invalid surrogate sequence and a range that touches
            // no SpanWrapper all return false.
            var deleted = false
            if (editable != null) {
                if (beforeLength >= 0 && afterLength >= 0) {
                    var a = Selection.getSelectionStart(editable)
                    var b = Selection.getSelectionEnd(editable)
                    // Selection returns -1 when the editable has no selection, and the a == b
                    // check below limits the work to a collapsed cursor, leaving a ranged
                    // selection untouched.
                    if (a != -1 && b != -1) {
                        if (a == b) {
                            var start: Int
                            start = -1
                            var end: Int
                            end = -1
                            if (isCodePoint) {
                                // Walk back over beforeLength code points from the cursor.
                                var remainingBefore = Math.max(beforeLength, 0)
                                start = a
                                run {
                                    val len = editable.length
                                    // An out-of-range cursor sets start to -1, which makes the
                                    // call return false at the check after both walks.
                                    if (start < 0 || len < start || remainingBefore < 0) {
                                        start = -1
                                    } else {
                                        // numSurrogates is 1 after a low surrogate has been
                                        // passed, while its high half is still expected at the
                                        // next lower index.
                                        var numSurrogates = 0
                                        // Example: text "a" followed by a surrogate pair at
                                        // indices 1 and 2, cursor at 3, beforeLength 1; index 2 is
                                        // a low surrogate so numSurrogates becomes 1, index 1 is
                                        // high so the count drops to 0, and start ends at 1,
                                        // covering the whole pair.
                                        while (remainingBefore != 0) {
                                            start--
                                            if (start < 0) {
                                                // Running past the text start ends the walk: a low
                                                // surrogate still waiting for its high half fails,
                                                // otherwise start clamps to 0, so asking for more
                                                // code points than exist deletes back to the
                                                // beginning.
                                                if (numSurrogates != 0) {
                                                    // Invalid UTF-16 surrogate pair
                                                    start = -1
                                                } else {
                                                    start = 0
                                                }
                                                break
                                            }
                                            val c = editable.get(start)
                                            if (numSurrogates != 0) {
                                                if (!c.isHighSurrogate()) {
                                                    // Invalid UTF-16 surrogate pair
                                                    start = -1
                                                    break
                                                }
                                                remainingBefore--
                                                numSurrogates = 0
                                            } else {
                                                // Meeting a high surrogate before any low one means
                                                // the cursor sits between the two halves of a pair,
                                                // which is treated as invalid.
                                                if (!c.isSurrogate()) {
                                                    remainingBefore--
                                                } else if (c.isHighSurrogate()) {
                                                    // Invalid UTF-16 surrogate pair
                                                    start = -1
                                                    break
                                                } else {
                                                    numSurrogates = 1
                                                }
                                            }
                                        }
                                    }
                                }
                                // Walk forward over afterLength code points from the cursor.
                                var remainingAfter = Math.max(afterLength, 0)
                                end = b
                                run {
                                    val len = editable.length
                                    if (end < 0 || len < end || remainingAfter < 0) {
                                        end = -1
                                    } else {
                                        // Mirrors the backward walk: end moves past each char, and
                                        // numSurrogates is 1 after a high surrogate until its low
                                        // half is consumed.
                                        var numSurrogates = 0
                                        while (remainingAfter != 0) {
                                            // Reaching the text end leaves end at the length,
                                            // unless a high surrogate is still waiting for its low
                                            // half, which fails.
                                            if (end >= len) {
                                                if (numSurrogates != 0) {
                                                    // Invalid UTF-16 surrogate pair
                                                    end = -1
                                                }
                                                break
                                            }
                                            val c = editable.get(end)
                                            if (numSurrogates != 0) {
                                                if (!c.isLowSurrogate()) {
                                                    // Invalid UTF-16 surrogate pair
                                                    end = -1
                                                    break
                                                }
                                                remainingAfter--
                                                end++
                                                numSurrogates = 0
                                            } else {
                                                // Only a high surrogate may start a pair here; end
                                                // is advanced past it before its partner is checked
                                                // on the next pass.
                                                if (!c.isSurrogate()) {
                                                    remainingAfter--
                                                    end++
                                                } else if (c.isLowSurrogate()) {
                                                    // Invalid UTF-16 surrogate pair
                                                    end = -1
                                                    break
                                                } else {
                                                    end++
                                                    numSurrogates = 1
                                                }
                                            }
                                        }
                                    }
                                }
                                if (end == -1 || start == -1) {
                                    // Invalid surrogate pair, skip the delete operation.
                                    return false
                                }
                            } else {
                                // Without code-point counting the lengths are raw UTF-16 chars
                                // clamped to the text bounds; example: a = b = 5, beforeLength 10,
                                // afterLength 2 and length 6 give start 0 and end 6.
                                start = Math.max(a - beforeLength, 0)
                                end = Math.min(b + afterLength, editable.length)
                            }
                            val spans =
                                editable.getSpans(start, end, SpanWrapper::class.java)
                            if (spans != null) {
                                if (spans.size > 0) {
                                    // The range grows to the union of itself and every returned
                                    // span, so a partly covered span is deleted whole; example:
                                    // range 4..6 with a span at 2..8 becomes 2..8.
                                    for (span in spans) {
                                        val spanStart = editable.getSpanStart(span)
                                        val spanEnd = editable.getSpanEnd(span)
                                        start = Math.min(spanStart, start)
                                        end = Math.max(spanEnd, end)
                                    }
                                    // Clamping again keeps the delete inside 0..length whatever
                                    // bounds the span lookups returned.
                                    start = Math.max(start, 0)
                                    end = Math.min(end, editable.length)
                                    // The only step between beginBatchEdit and endBatchEdit is the
                                    // delete, so the two calls always stay paired.
                                    editableInputConnection.beginBatchEdit()
                                    editable.delete(start, end)
                                    editableInputConnection.endBatchEdit()
                                    deleted = true
                                }
                            }
                        }
                    }
                }
            }
            return deleted
        }

        /**
         * Builds a gradient with no explicit stops that runs horizontally along y = 0, from the
         * origin to x at positive infinity.
         */
        fun fromPoints(
            points: List<Color>
        ): LinearGradient {
            return LinearGradient(
                points,
                stops = null,
                Position(0.0f, 0.0f),
                Position(Float.POSITIVE_INFINITY, 0.0f)
            )
        }

        // The default end packs two positive-infinity floats into one long.
        fun fromColorStops(
            vararg colorStops: Pair<Float, Color>,
            start: Long = 0L,
            end: Long = 9187343241974906880L
        ): LinearGradient {
            // Splits the pairs into two lists in the same order, so stops[i] is the offset for
            // colors[i]; each color is rebuilt from its value.
            val colors = ArrayList<Color>(colorStops.size)
            for (stop in colorStops) {
                colors.add(Color(stop.second.value))
            }
            val stops = ArrayList<Float>(colorStops.size)
            for (stop in colorStops) {
                stops.add(stop.first)
            }
            // Unlike the other builders, start and end pass through here as longs rather than
            // Position objects.
            return LinearGradient(colors, stops, start, end)
        }

        /**
         * Like fromPoints but vertical: both points sit at x = 0, running from y = start to y =
         * end, by default from 0 to positive infinity.
         */
        fun fromPointsWithOffsets(
            points: List<Color>,
            start: Float = 0.0f,
            end: Float = Float.POSITIVE_INFINITY
        ): LinearGradient {
            return LinearGradient(
                points,
                stops = null,
                Position(0.0f, start),
                Position(0.0f, end),
            )
        }

        /**
         * Writes the whole string into a new BufferedSink and hands that buffer to
         * SourceFactory.create with false as its second argument.
         */
        fun String.stringToSource(): Source {
            val buffer = BufferedSink()
            buffer.writeText(this)
            return SourceFactory.create(buffer, false)
        }

    }

    /**
     * Each request creates a new bitmap of the given size and config; nothing is kept between
     * calls, so trim, clear and accept have no state to act on.
     */
    override fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Recycles the bitmap at once, so the caller must not read or draw it after handing it back.
     */
    override fun release(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun accept(value: Any?) {}

    override fun trim(level: Int) {}

    override fun clear() {}

    /**
     * Returns false without touching the file.
     */
    override fun write(file: File): Boolean {
        return false
    }

    /**
     * Same as obtain: a newly created bitmap every time.
     */
    override fun obtainUncleared(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
}
