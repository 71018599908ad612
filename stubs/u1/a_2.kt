// Koin's view-model lookup under the shrunk name the app's code calls (u1.a_2.E): the view model of vmClass in the
// given store, made with the creation extras in the component scope N0.c_2.P gave; hands on to Koin's resolveViewModel.
// D(id, changed, composer) under the same shrunk name is Compose's painterResource (the drawable of that id, as the
// decompiled composables pass it to Image / Icon), handed on to androidx.compose.ui.res.PainterResourceCall.
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package u1

import N0.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResourceCall
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> E(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: c_2,
        parameters: Function0<*>?,
    ): T = resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope.scope, parameters as (() -> ParametersHolder)?)

    @JvmStatic
    fun D(id: Int, changed: Int, composer: Composer): Painter = PainterResourceCall.painterResource(id, composer, changed)
}
