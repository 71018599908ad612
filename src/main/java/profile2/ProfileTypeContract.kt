package profile2

/**
 * The type every kind of profile (consumer, creator, ...) shares.
 */
interface ProfileTypeContract
