package feedmodel

/**
 * Feed load parameter: the price range selected through the filters.
 */
data class PriceRange(val min: Float, val max: Float)
