/*
 * Hosts the documents screen. Koin provides the view model and the toolbar listener, and
 * DocumentsScreen is drawn from the view model's documents and loading flows. Submitting from the
 * screen goes through DocumentUpdateListener, which runs updateDocuments in the view model scope.
 */
package io.garbebex.profile.ui.documents

import android.os.Bundle
import androidx.activity.compose.setContent
import app.base3.BaseViewModelActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.runtime.collectAsState
import app.ui.compose2.DocumentsActivityLambda
import callbacks.HomeToolbarListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersHolder
import systemui.setTransparentSystemBars

class DocumentsActivity : BaseViewModelActivity() {

    val viewModel: DocumentsViewModel by viewModel()

    /** The toolbar's actions, built by Koin from the parameters DocumentsActivityLambda kind 0 gives (this, its transition config, the view model). */
    private val toolbarListener: HomeToolbarListener by inject { DocumentsActivityLambda(this, 0).invoke() as ParametersHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        setContent {
            // collectAsState makes the screen recompose whenever either flow emits, and each
            // recomposition builds a new DocumentUpdateListener.
            DocumentsScreen(
                resultState = viewModel.documentsState.collectAsState().value,
                uploadingState = viewModel.loadingState.collectAsState().value,
                listener = toolbarListener,
                submit = DocumentUpdateListener(this)
            )
        }
    }
}
