package room

/**
 * Marks the effect entries of a room store item (animations the item plays).
 */
interface EffectEntry
