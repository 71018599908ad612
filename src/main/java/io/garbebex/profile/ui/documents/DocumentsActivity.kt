package io.garbebex.profile.ui.documents

import android.os.Bundle
import androidx.activity.compose.setContent
import app.base3.BaseViewModelActivity
import systemui.setTransparentSystemBars

class DocumentsActivity : BaseViewModelActivity() {

    internal val viewModel: DocumentsViewModel by deferredViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        setContent {
            // The update listener holds this activity to launch uploads in its view model's scope.
            DocumentsScreen(
                viewModel = viewModel,
                onDocumentUpdateListener = DocumentUpdateListener(this)
            )
        }
    }
}
