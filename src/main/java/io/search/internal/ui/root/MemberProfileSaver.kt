package io.search.internal.ui.root

import searchmodel.SearchProfileModel
import searchstate.ProfileSavedSheet

internal class MemberProfileSaver(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(model: SearchProfileModel) {
        viewModel.repository.saveProfile(model)
        // The sheet opens only after saveProfile returns; a throw skips it.
        viewModel.sheetState.value = ProfileSavedSheet(model = model)
    }
}
