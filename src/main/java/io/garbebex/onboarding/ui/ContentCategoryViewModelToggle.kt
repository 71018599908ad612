package io.garbebex.onboarding.ui

import app.ui.TaggedWrapper
import io.profile.api.domain.entity.ContentCategory

/** A click on a category of the interests grid: TaggedWrapper.toggleCategory applies it to this view model. */
fun ContentCategoryViewModel.onInterestCategoryClicked(position: Int, category: ContentCategory) {
    TaggedWrapper(this, 0).toggleCategory(category)
}
