/*
 * Computes per-direction offsets and spacing for recycler items, with kind choosing the behaviour
 * and source holding the object that behaviour casts it to. Kind 0 reads a MemberListAdapter's
 * chat items. The else branches expect the SectionAdapter set by the kind 5 constructor, and kind
 * 2 describes a TextLayoutResult selection. The remaining helpers reuse start, end and halfGap as
 * counters or indexes over an IntArray, LongArray or SlotTable held in source, so each method
 * works only on an instance prepared for it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.recycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.chat.items.ChatFooterItem
import app.chat.items.ChatListItem
import footeritem.FooterItem
import headeritem.HeaderItem
import io.common.ui.views.recyclerview.decoration.Direction
import java.util.Arrays
import java.util.NoSuchElementException
import section.SectionAdapter
import selection.AnchorInfo
import slots.SlotTable
import app.ui.spacing.SpacingProvider as ItemSpacing
import textlayout.TextDirections

class ItemSpacingDecoration : ItemSpacing {

    val kind: Int
    var source: Any? = null
    var start = 0
    var end = 0
    var halfGap = 0

    constructor(adapter: MemberListAdapter, context: Context) : this(0) {
        source = adapter
        val res = context.resources
        this.start = res.getDimensionPixelOffset(2131165267)
        this.end = res.getDimensionPixelOffset(2131165243)
        res.getDimensionPixelOffset(2131165317)
        val iconSize = res.getDimensionPixelOffset(2131165195)
        res.getDimensionPixelOffset(2131165305)
        // Uses integer halving, so 25 px gives 12.
        halfGap = iconSize / 2
    }

    constructor(
        adapter: SectionAdapter,
        context: Context
    ) : this(kind = 5 ) {
        source = adapter
        val res = context.resources
        this.start = res.getDimensionPixelOffset(2131165243)
        this.end = res.getDimensionPixelOffset(2131165195)
        this.halfGap = res.getDimensionPixelOffset(2131165838) / 2
    }
    constructor(table: SlotTable) : this( 4) {
        source = table

    }


    constructor(topGap: Int, startGap: Int, endGap: Int, composable: androidx.compose.ui.text.TextLayoutResult) : this( 2) {
        start = topGap
        end = startGap
        halfGap = endGap
        source = composable
    }

    /**
     * The base constructor fixes only kind; source stays null and the three integers stay 0 until
     * other constructors or callers set them.
     */
    constructor(kind: Int) {
        this.kind = kind
    }


    override fun getItemOffset(position: Int, direction: Direction): Int {

        when (kind) {
            0 -> {
                // An item with no adapter position gets no top or bottom offset.
                return if ((direction == Direction.Top || direction == Direction.Bottom) && position == RecyclerView.NO_POSITION) {
                    0
                } else {
                    // Direction ordinals 0 and 2 take end, 1 and 3 take start, and any other
                    // ordinal throws.
                    when (direction.ordinal) {
                        0 -> end
                        1 -> start
                        2 -> end
                        3 -> start
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {

                // getOrNull returns null past the end of the list, and that null falls to the
                // non-header branch.
                val itemInfo = (source as SectionAdapter).currentList.getOrNull(position)
                return if (itemInfo is HeaderItem) {
                    when (direction.ordinal) {
                        0, 1, 2 -> {
                            end
                        }

                        else -> 0
                    }
                } else {
                    when (direction.ordinal) {
                        0, 1, 2 -> {
                            start
                        }

                        else -> 0
                    }
                }
            }
        }
    }

    override fun getItemSpacing(position: Int, direction: Direction): Int {
        when (kind) {
            0 -> {
                // Position 0 always keeps halfGap. Later rows drop to 0 only for a non-compact
                // ChatFooterItem, and a missing item keeps halfGap.
                var result = halfGap
                if (position != 0) {
                    if (direction == Direction.Top) {
                        getItemInfo(position)
                    }
                    if (direction == Direction.Top) {
                        getItemInfo(position)
                    }
                    val itemInfo = getItemInfo(position)
                    if (itemInfo is ChatFooterItem && !itemInfo.compact) {
                        result = 0
                    }
                }
                return result
            }

            else -> {

                val itemInfo = (source as SectionAdapter).currentList.getOrNull(position)
                // Footers take start for ordinal 1 and halfGap for ordinal 3. Other rows get
                // halfGap only at Top and Bottom.
                return if (itemInfo is FooterItem) {
                    when (direction.ordinal) {
                        1 -> start
                        3 -> halfGap
                        else -> 0
                    }
                } else {
                    when (direction) {
                        Direction.Top, Direction.Bottom -> halfGap
                        else -> 0
                    }
                }
            }
        }

    }

    fun getItemInfo(index: Int): ChatListItem? {
        val itemInfo = (source as MemberListAdapter).currentList.getOrNull(index) as ChatListItem?
        return itemInfo
    }

    override fun toString(): String {
        when (kind) {
            2 -> {
                // source must be the TextLayoutResult from the four-argument constructor, and each
                // offset is printed with the text direction at that offset.
                val text = source as androidx.compose.ui.text.TextLayoutResult
                return "SelectionInfo(id=1, range=($start-${TextDirections.directionAt(
                    text,
                    start
                )},$end-${TextDirections.directionAt(
                    text, end
                )}), prevOffset=$halfGap)"
            }

            else -> {
                return super.toString()
            }
        }
    }
    // measureDecorations (RecyclerView's GapWorker prefetch registry collecting positions from the view, merged in by
    // the shrinker) read only RecyclerView's package-private layout, adapter-helper and recycler state and nothing
    // called it: removed (the served RecyclerView holds that work).

    fun recordPosition(step: Int, viewportIdx: Int) {
        if (step < 0) {
            throw IllegalArgumentException("Layout positions must be non-negative")
        }
        if (viewportIdx < 0) {
            throw IllegalArgumentException("Pixel distance must be non-negative")
        }
        // halfGap counts the stored pairs, so pair n sits at indexes 2n and 2n+1.
        val stepIndex = halfGap * 2
        val viewportIndex = source as IntArray?
        if (viewportIndex == null){
            // A fresh array holds two pairs and starts filled with -1.
            source = IntArray(4)
            Arrays.fill(source as IntArray, -1)
        }else if (stepIndex >= viewportIndex.size) {
            // Capacity doubles on growth. With halfGap 2, index 4 reaches size 4, so an 8-slot
            // array is made, and the slots past the copied part are 0, not -1.
            val oldArray = IntArray(halfGap * 4)
            System.arraycopy(viewportIndex, 0, oldArray, 0, viewportIndex.size)
            source = oldArray
        }
        val newArray = source as IntArray
        newArray[stepIndex] = step
        newArray[stepIndex+1] = viewportIdx

        halfGap += 1
    }

    fun takeFirst(): Long {
        // source is a LongArray ring in which start is the head, end the count and halfGap the
        // index mask.
        if (end == 0) throw NoSuchElementException()
        val result = (source as LongArray)[start]
        // The mask wraps the head, so with halfGap 7 a head at 7 moves to 0; this requires a
        // capacity that is a power of two.
        start = start + 1 and halfGap
        end--
        return result
    }

    fun createSpan(index: Int): AnchorInfo {
        val direction = TextDirections.directionAt(source as androidx.compose.ui.text.TextLayoutResult, index)
        return AnchorInfo(direction, index, 1L)
    }


    fun getLength(hash: Int): Int {
        // end is the base offset into groups. After the SlotTable constructor it stays 0 unless a
        // caller sets it, so the index is then hash itself.
        return (source as SlotTable).groups[end + hash]
    }

    fun getItemAt(hash: Int): Any? {
        // Uses halfGap as the base offset into slots, the same way getLength uses end.
        return (source as SlotTable).slots[halfGap + hash]
    }

}
