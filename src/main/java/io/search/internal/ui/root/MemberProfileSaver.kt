package io.search.internal.ui.root

import searchmodel.SearchProfileModel
import searchstate.ProfileSavedSheet

internal class MemberProfileSaver(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(model: SearchProfileModel) {
        viewModel.repository.saveMemberProfile(model)
        // The sheet opens only after saveMemberProfile returns; a throw skips it.
        viewModel.sheetState.value = ProfileSavedSheet(model = model)
    }
}
