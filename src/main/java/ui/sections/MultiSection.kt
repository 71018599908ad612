/*
 * Chooses keyed items by mode and validates them after a linked ActionSection. Modes 0 to 2 check
 * every item through allItemsValid. The remaining mode accepts any single valid item and stops at
 * the first one.
 */
package ui.sections

import items.Item

class MultiSection : BaseSection {
    /**
     * Must be assigned before isValid, or the access throws UninitializedPropertyAccessException.
     */
    lateinit var actionSection: ActionSection
    @JvmField
    val mode: Int

    constructor(keys: HashMap<String, Item>, mode: Int) : super(keys) {
        this.mode = mode
    }

    override fun isValid(): Boolean {
        return when (mode) {
            0 -> actionSection.isValid() && allItemsValid()
            1 -> actionSection.isValid() && allItemsValid()
            2 -> actionSection.isValid() && allItemsValid()
            // One valid item is enough in this mode.
            else -> actionSection.isValid() && parts().any { it.isValid() }
        }
    }

    /**
     * Each !! throws NullPointerException when a listed key is missing, so the map must hold every
     * key for the mode.
     */
    override fun parts(): List<Item> {
        return when (mode) {
            0 -> listOf(keyValues["PT_DEEPLINK_LIST"]!!, keyValues["PT_IMAGE_LIST"]!!)
            1 -> listOf(
                keyValues["PT_THREE_DEEPLINK_LIST"]!!,
                keyValues["PT_BIG_TEXT_LIST"]!!,
                keyValues["PT_SMALL_TEXT_LIST"]!!,
                keyValues["PT_PRODUCT_DISPLAY_ACTION"]!!,
                keyValues["PT_PRODUCT_DISPLAY_ACTION_CLR"]!!,
                keyValues["PT_PRODUCT_THREE_IMAGE_LIST"]!!
            )
            2 -> listOf(keyValues["PT_DEEPLINK_LIST"]!!, keyValues["PT_RATING_DEFAULT_DL"]!!)
            else -> listOf(keyValues["PT_TIMER_THRESHOLD"]!!, keyValues["PT_TIMER_END"]!!)
        }
    }
}
