package items

/**
 * The quiz feed's banner row: the banners mixed between the quiz items (built by
 * ModuleDefinitions(0) from one chunk of banners).
 */
class ItemList(val list: List<*>?)
