package app.adapter3

import app.ui.TaggedWrapper
import io.profile.api.domain.entity.ContentCategory

/** A category card click, under the name the click listener calls: the presenter's toggleCategory. */
fun TaggedWrapper.onCategorySelected(category: ContentCategory) = toggleCategory(category)
