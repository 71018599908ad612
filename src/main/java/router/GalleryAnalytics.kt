package router

import app.profilenav.GalleryScreenNavigator

/**
 * The gallery opener the menu's profile screen injects (it opens GalleryActivity with the user id and
 * animation extras, which is what GalleryScreenNavigator.galleryIntent builds): the same class under the
 * menu's name.
 */
typealias GalleryAnalytics = GalleryScreenNavigator
