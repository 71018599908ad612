package profile2

/**
 * A top fan shown on a profile: its name (TopFanMapper builds it, ProfileListAdapter shows it).
 */
data class ProfileTopFan(val name: String) : ProfileTypeContract
