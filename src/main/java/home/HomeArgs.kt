package home

/** What a screen tells home when it opens it; SignOutNavigator.navigateHome puts it in the intent. */
class HomeArgs {
    var isFromOnboarding: Boolean = false
}
