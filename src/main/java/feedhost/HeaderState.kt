package feedhost

/**
 * What a home page shows on its start-room button: the [title] and the [action] a click on the
 * button runs. Category pages hand one to their host [Pageable]; null title keeps the text.
 */
class HeaderState(val title: String? = null, val action: (() -> Any?)? = null)
