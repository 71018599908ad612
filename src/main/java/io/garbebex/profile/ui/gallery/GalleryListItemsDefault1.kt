package io.garbebex.profile.ui.gallery

// Default content type for gallery items: none.
object GalleryListItemsDefault1 :
    (Any?) -> Any? {
    /**
     * Ignores its argument, so every item gets the same null.
     */
    override fun invoke(it: Any?): Any? {
        return null
    }
}
