/*
 * Provides three independent helpers: a multi-selection toggle for list adapters, a view-to-bitmap
 * capture with a 1x1 fallback, and a stack trace filter that shortens runs of repeated frame
 * blocks. The selection handler keeps the adapter's selected list in step with each item's flag
 * and notifies listeners when that list changes.
 */
package app.valtara.mapping

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import app.selection.SelectableListAdapter
import app.selection.Selectable
import app.selection.SelectionChangeHandler
import io.garbebex.valtara.domain.entity.HolderStyle
import io.garbebex.valtara.domain.entity.HolderTheme
import recycler.SelectionState
import stacktrace.StackTraceFilter

class ViewBitmapHelper : SelectionChangeHandler,StackTraceFilter {

    constructor() {
        HolderStyle.values()
        HolderTheme.values()
    }

    constructor(mode: Int)

    companion object {
        // Falls back to a 1x1 bitmap when the view has no size or cannot be drawn
        fun captureViewBitmap(view: View): Bitmap {
            return try {
                // Size is checked first because drawToBitmap needs a laid-out view; any Exception
                // thrown while drawing also yields the 1x1 bitmap.
                if (view.width <= 0 || view.height <= 0) {
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                } else {
                    view.drawToBitmap()
                }
            } catch (e: Exception) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
        }
    }

    override fun onSelectionChanged(adapter: SelectableListAdapter, item: Selectable) {
        // The flag is flipped before the row is refreshed, so the rebind sees the new state.
        item.isSelected = !item.isSelected

        val sourceSet = adapter.source as SelectionState
        adapter.notifyItemChanged(sourceSet.currentList.indexOf(item))
        val currentSelection = item.isSelected
        val selection = adapter.selectedItems

        if (currentSelection) {
            // The contains check keeps an item from being listed twice, and listeners hear nothing
            // when it was already there; removal always notifies, even when the item was absent.
            if (!selection.contains(item)) {
                selection.add(item)
                adapter.notifyListeners()
            }
        } else {
            selection.remove(item)
            adapter.notifyListeners()
        }
    }

    /**
     * Keeps each new frame. When a frame reappears at distance n and the next n frames match the n
     * before them, those frames count as one more copy of that block. Example: 12 copies of [A, B]
     * make 24 frames; the first copy is written normally, 9 more are copied as repeatCount rises
     * from 1 to 10, and the last 2 are skipped, giving 20 frames.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
            // Maps each frame to the index where it last started a step, which sets the block
            // length for the next match.
            val duplicates: MutableMap<StackTraceElement?, Int> = HashMap()
            val result = arrayOfNulls<StackTraceElement>(elements.size)
            var resultIndex = 0
            var repeatCount = 1

            var i = 0
            while (i < elements.size) {
                val current = elements[i]
                val previousIndex = duplicates[current]
                var lastIndex = i
                var collapsed = false

                if (previousIndex != null) {
                    val length = i - previousIndex
                    // A block that would run past the end is not treated as a repeat.
                    if (i + length <= elements.size) {
                        var duplicate = true
                        for (j in 0 until length) {
                            if (elements[previousIndex + j] != elements[i + j]) {
                                duplicate = false
                                break
                            }
                        }
                        if (duplicate) {
                            // A repeated block is copied again only until the run reaches ten copies
                            if (repeatCount < 10) {
                                System.arraycopy(elements, i, result, resultIndex, length)
                                resultIndex += length
                                repeatCount++
                            }
                            // The loop jumps past the whole block, so frames inside it are neither
                            // written nor recorded in duplicates.
                            lastIndex = i + length - 1
                            collapsed = true
                        }
                    }
                }

                if (!collapsed) {
                    result[resultIndex++] = current
                    // Any fresh frame ends the run, so a later repeat is counted from 1 again.
                    repeatCount = 1
                }
                duplicates[current] = i
                i = lastIndex + 1
            }

            val trimmed = result.copyOf(resultIndex)
            // When nothing was dropped, the input array itself is returned.
            return if (resultIndex < elements.size) trimmed else elements
    }
}
