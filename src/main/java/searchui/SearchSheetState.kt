package searchui

/**
 * A sheet the search screen hands to its host (SearchScreen's onEvent); SheetHidden while none shows.
 */
interface SearchSheetState

object SheetHidden : SearchSheetState
