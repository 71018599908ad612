package toolbaractions

import callbacks.HomeToolbarListener

/** The home toolbar listener of a screen whose host handles none of the toolbar's presses: every press is ignored. */
open class DefaultHomeToolbarListener : HomeToolbarListener {
    override fun onActionOnePressed() {}

    override fun onActionTwoPressed() {}

    override fun onActionThreePressed() {}

    override fun onActionFourPressed() {}

    override fun onActionSixPressed() {}

    override fun onActionSevenPressed() {}

    override fun onActionEightPressed() {}

    override fun onHeaderTitlePressed() {}
}
