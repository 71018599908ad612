package road

/**
 * What a road strip's caller may hand [RoadItem] beside its tap: the betting page hands none (null), and nothing in the
 * tree implements it, so the strip draws without it.
 */
interface RoadCallbacks
