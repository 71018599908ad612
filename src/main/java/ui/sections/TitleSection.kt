/*
 * Mode 0 validates only the background item, and any other mode validates the title and message
 * items, through the inherited isValid.
 */
package ui.sections

import items.Item

class TitleSection : Section {
    @JvmField
    val mode: Int

    constructor(keys: HashMap<String, Item>, mode: Int) : super(keys) {
        this.mode = mode
    }

    override fun parts(): List<Item> {
        return when (mode) {
            0 -> listOf(keyValues["PT_BG"]!!)
            else -> listOf(keyValues["PT_TITLE"]!!, keyValues["PT_MSG"]!!)
        }
    }
}
