package privacy

/** One privacy setting of the profile: a hidden or disabled one is not offered to the user. */
data class PrivacySetting(val hidden: Boolean, val disabled: Boolean)
