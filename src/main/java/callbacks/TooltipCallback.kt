package callbacks

/**
 * The callback a view's tooltip calls once it is shown (View.showTooltip's onShown), one class for
 * several kinds. Kind 26 (the room report details' scroll view) does nothing, as the content
 * language screen's header passes an empty callback there.
 */
class TooltipCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
