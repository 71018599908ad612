package router

import app.profilenav.ReviewScreenNavigator

/**
 * The review opener the menu's profile screen injects (it opens ReviewActivity with the user id and
 * animation extras, which is what ReviewScreenNavigator.reviewIntent builds): the same class under the
 * menu's name.
 */
typealias ReviewAnalytics = ReviewScreenNavigator
