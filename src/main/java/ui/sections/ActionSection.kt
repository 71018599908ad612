/*
 * Picks which keyed items form the section by mode, and validates them together with a linked
 * TitleSection. Every mode needs both the title's items and its own items to be valid.
 */
package ui.sections

import items.Item

class ActionSection : BaseSection {
    @JvmField
    val mode: Int
    /**
     * With the map constructor this must be assigned, and must be a TitleSection, before isValid
     * is called, or the access or the cast throws.
     */
    lateinit var titleSection: Section

    constructor(keys: HashMap<String, Item>, mode: Int) : super(keys) {
        this.mode = mode
    }

    constructor(titleSection: TitleSection) : super(titleSection.keyValues) {
        mode = 0
        this.titleSection = titleSection
    }

    override fun isValid(): Boolean {
        return when (mode) {
            // Both checks always run in this mode.
            0 -> (titleSection as TitleSection).allItemsValid() and allItemsValid()
            1 -> (titleSection as TitleSection).allItemsValid() && allItemsValid()
            2 -> (titleSection as TitleSection).allItemsValid() && allItemsValid()
            else -> (titleSection as TitleSection).allItemsValid() && allItemsValid()
        }
    }

    override fun parts(): List<Item> {
        return when (mode) {
            // Each !! throws NullPointerException if the map lacks the key for the chosen mode.
            0 -> listOf(keyValues["PT_BG"]!!)
            1 -> listOf(keyValues["PT_INPUT_FEEDBACK"]!!, keyValues["PT_ACTIONS"]!!)
            2 -> listOf(keyValues["PT_BIG_IMG"]!!)
            else -> listOf(keyValues["PT_FIVE_DEEPLINK_LIST"]!!, keyValues["PT_FIVE_IMAGE_LIST"]!!)
        }
    }
}
