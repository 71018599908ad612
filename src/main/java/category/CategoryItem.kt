package category

import app.delegate.BindableItem
import io.valtara.domain.entity.feed.FeedCategory

/**
 * What a category tab list keeps beside its items: the handler of a tapped category, given the
 * category and its position in the list.
 */
class CategoryItem : BindableItem {
    var onClick: ((FeedCategory, Int) -> Unit)? = null
}
