package io.common.ui.views.tab.factory

/**
 * Holds the tab display types. TabItemBinder picks the tab view by the ordinal (0 chip, 1 count,
 * 2 label, 3 status); the layout attribute gives the index.
 */
object GarbebexTabConfigurator {
    enum class Type {
        Default, Button, Label, Status;

        companion object {
            // Throws IndexOutOfBoundsException for an index outside the constants.
            val byIndex: List<Type> = entries
        }
    }
}
