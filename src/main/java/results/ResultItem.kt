package results

/** The side menu entry that the empty-result item shows (its Java caller passes a SideMenuItem). */
typealias ResultItem = profile.menu.SideMenuItem
