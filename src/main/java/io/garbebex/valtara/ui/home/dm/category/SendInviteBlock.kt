/*
 * Starts a direct chat or call with the profile in item. When offline, it shows a network error
 * toast and stops instead. The feature object carries the callee's identity, a formatted rate and
 * the category source for analytics.
 */
package io.garbebex.valtara.ui.home.dm.category

import io.garbebex.valtara.R
import formatting.CompactNumberFormatter
import callfeature.CategorySourceMapper
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.valtara.domain.manager.CallController
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import room.feed.SolriNoModel

internal fun PaidChatCategoryViewModel.sendInviteBlock(item: SolriNoModel, shouldAnswer: Boolean) {
    if (!networkUtil.isConnected) {
        toastEvent.value = getString(R.string.network_error_message)
        return
    }
    val callFeatures = CallFeatureFactory.toFeatures(
        item.profileData.callInformation
    )
    // isFree comes from the vCard visibility flag.
    val callType = CallFeature.CallType.Direct(
        userId = item.userId,
        photo = item.profileData.photo,
        name = item.profileData.name,
        isFree = item.profileData.vCardState.isVisible
    )
    // A numeric rate such as "1500" is formatted compactly; a non-numeric string passes through
    // unchanged.
    val rate = item.profileData.rateInInr.toFloatOrNull()?.let {
        CompactNumberFormatter.format(it)
    } ?: item.profileData.rateInInr
    val categoryName = CategorySourceMapper().toSource(subCategory)
    val features = CallFeature(
        type = callType,
        analytic = CallFeature.Analytic(
            rate, categoryName
        ),
        features = callFeatures
    )
    // Both branches tag the request with the CHAT_TAB source; shouldAnswer picks a chat over a
    // call.
    if (shouldAnswer) {
        roomManager.startFilteredChat(
            features,
            "CHAT_TAB"
        )
    } else {
        roomManager.startFilteredCall(
            features,
            source = "CHAT_TAB"
        )
    }
}
