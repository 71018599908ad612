/*
 * Loads a web view context id on the view model scope and publishes it through contextId, using
 * the repository reached through the model holder.
 */
package io.garbebex.webviews.ui.context

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.holder.ModelHolder
import app.viewmodel3.BaseObservableViewModel
import io.garbebex.webviews.data.repositories.ContextRepositoryImpl
import kotlinx.coroutines.launch

abstract class ContextWebViewViewModel(
    application: Application,
    private val getWebViewContextUseCase: ModelHolder
) : BaseObservableViewModel(application) {

    private val mutableContextId = MutableLiveData<String>()
    val contextId: MutableLiveData<String> = mutableContextId

    fun fetchWebViewContextId(){
        viewModelScope.launch {
            // The holder's delegate must be a ContextRepositoryImpl, or this cast throws inside
            // the coroutine.
            val response = (getWebViewContextUseCase.delegate as ContextRepositoryImpl).getWebViewContext()
            if (response.isSuccess) {
                val webViewContext = response.getOrThrow()
                mutableContextId.setValue(webViewContext.contextId)
            }
            // A failed response publishes an empty string, so observers still receive a value.
            if (response.exceptionOrNull() != null) {
                mutableContextId.setValue("")
            }
        }
    }
}
