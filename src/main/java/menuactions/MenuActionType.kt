package menuactions

/**
 * The actions of the menu screen's profile card and its links.
 */
enum class MenuActionType {
    ProfileItemClicked,
    ProfileSubscribeClicked,
    VisitPersonalityLinkClicked,
    EditProfileItemClicked,
    SettingsItemClicked,
    SignedIn,
}
