package profileresult

/**
 * The profile load's answer when the device is offline (the profile use cases' NoConnection): bindProfileResult
 * turns it into SuccessState, under which fragment_user_profile shows its view_no_internet include.
 */
typealias SuccessResult = profile2.NoConnection
