package feedparams

/**
 * Feed load parameter: the location the rooms are asked around.
 */
data class LocationCoordinates(val latitude: Float, val longitude: Float)
