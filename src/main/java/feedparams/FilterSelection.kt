package feedparams

/**
 * Feed load parameter: the selected option ids of each filter, by filter name.
 */
data class FilterSelection(val filters: Map<String, List<String>>)
