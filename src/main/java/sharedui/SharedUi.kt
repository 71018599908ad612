package sharedui

import insetsides.SideApply

/**
 * Shared UI helpers of the game lobby and its screens. sides packs the four side flags into the sides mask that
 * insets.InsetterBuilder and insetsides.SideApply take (left 1, top 2, right 4, bottom 8), as Insetter's Side.create
 * does. GameDetails and GameDetailsStub, which UiHelpers also calls here, are not written yet.
 */
object SharedUi {
    @JvmStatic
    fun sides(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean): Int =
        (if (left) SideApply.LEFT else 0) or (if (top) SideApply.TOP else 0) or
            (if (right) SideApply.RIGHT else 0) or (if (bottom) SideApply.BOTTOM else 0)
}
