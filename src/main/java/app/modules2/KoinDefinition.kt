/*
 * Declares a Koin module that builds the web-view view-models, the UPI payment view-model and one
 * Google Play billing client, resolving each from the Application, ModelHolder or UPI order
 * repository. Beside it sit standalone lambdas: a paging-state pairing, a Chucker transaction
 * comparison and a fixed size-change animation spec.
 */
package app.modules2

import android.app.Application
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize
import app.holder.ModelHolder
import app.webview.config.WebViewConfig
import app.webview.event.EventWebViewViewModel
import app.webview.game.GameWebViewViewModel
import app.webview.offer.OfferWebViewViewModel
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import io.garbebex.diamonds.data.repository.UpiOrderRepositoryImpl
import io.components.billing.gpbl.v1.GooglePlayBillingClient
import io.components.billing.upi.UpiPaymentViewModel
import java.util.ArrayList
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import paging.IdleState
import paging.LoadingState
import paging.PagingState
import E.t_2

val webViewKoinModule = module {
    // initialize() runs right after construction, so every injected web-view view-model arrives
    // already initialized.
    viewModel { GameWebViewViewModel(get<Application>(), get<ModelHolder>()).apply { initialize() } }
    viewModel {
        val holder = get<ModelHolder>()
        val application = get<Application>()
        EventWebViewViewModel(application, holder).apply { initialize() }
    }
    viewModel { OfferWebViewViewModel(get<Application>(), get<ModelHolder>()).apply { initialize() } }
    viewModel { WebViewConfig(get<Application>(), get<ModelHolder>()).apply { initialize() } }
    // The String is a parameter supplied by the caller at resolution time and becomes the
    // view-model's second constructor argument.
    viewModel { (value: String) -> UpiPaymentViewModel(get<UpiOrderRepositoryImpl>(), value, androidApplication()) }
    // Declared single, so the container hands out one shared billing client.
    single { GooglePlayBillingClient(get<Application>()) }
}

// Pairs the list (or an empty one) with whether the state is neither idle nor loading
val combineListWithState: (List<Any?>?, PagingState) -> Pair<Boolean, List<Any?>> = { list, state ->
    Pair(state !is IdleState && state !is LoadingState, list ?: ArrayList())
}

/**
 * Reports true whenever there is no old transaction; otherwise the comparison is delegated to
 * hasTheSameContent.
 */
val sameTransactionContent: (HttpTransaction?, HttpTransaction?) -> Boolean = { old, new ->
    old == null || old.hasTheSameContent(new)
}

/**
 * Both sizes are ignored, so every size change gets the same 400 ms tween.
 */
val sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> = { _, _ ->
    tween(durationMillis = 400, easing = t_2.c)
}
