package headeritem

/** A section's header row (ItemSpacingDecoration gives it the end offset). */
interface HeaderItem
