package profile2

/**
 * The type every kind of profile (consumer, creator, ...) shares, and the row type of the profile's
 * type and top-fan list (ProfileListAdapter mode 1), which also holds ProfileTopFan rows.
 */
interface ProfileTypeContract
