/*
 * Starts a random filtered call from the chat tab, with the analytic source mapped from a null
 * category.
 */
package io.garbebex.valtara.ui.home.dm

import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.manager.CallController
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import app.home.args.ChatViewModel
import callfeature.CategorySourceMapper

/**
 * Each call builds a fresh mapper; nothing is cached between calls.
 */
fun sendRandomCall(viewModel: ChatViewModel) {
    viewModel.valtaRaManager.startFilteredCall(CallFeature(CallFeature.CallType.Random, CallFeature.Analytic(source = CategorySourceMapper().toSource(null))), source = "CHAT_TAB")
}
