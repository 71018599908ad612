/*
 * Abstract Section subclass that only forwards its key map to Section.
 */
package ui.sections

import items.Item

abstract class BaseSection : Section {
    constructor(keys: HashMap<String, Item>) : super(keys) {
    }
}
