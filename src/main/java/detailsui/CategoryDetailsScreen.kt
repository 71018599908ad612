@file:JvmName("CategoryDetailsScreenKt")

package detailsui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.help.model.HelpCategoryDetails
import callbacks.HomeToolbarListener
import io.common.ui.compose.components.ShimmerEffect
import io.garbebex.help.ui.details.CategoryDetailsViewModel
import io.garbebex.help.ui.details.FaqSectionItemsIndexed2
import io.garbebex.help.ui.details.FaqSectionItemsIndexed3
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import state.TicketLoading
import state.getErrorOrNull

/**
 * A help category's details (the help NavHost's details route, HelpComposableRoute case 0): the category's title in
 * the toolbar, then its FAQ entries as the view model loads them; a failed load shows its error in the snackbar.
 */
@Composable
fun RaiseTicketContentNavigation(
    modifier: Modifier = Modifier,
    listener: HomeToolbarListener,
    viewModel: CategoryDetailsViewModel,
) {
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(uiState.state) {
        uiState.state.getErrorOrNull()?.let { snackbarHostState.showSnackbar(it.message.orEmpty()) }
    }
    Column(modifier.background(MaterialTheme.colorScheme.primary)) {
        ToolbarWithTitle(title = uiState.category.title, viewConfig = viewModel.state, listener = listener)
        ShimmerEffect(
            isLoading = uiState.state is TicketLoading,
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        ) {
            @Suppress("UNCHECKED_CAST")
            val details = uiState.details as List<HelpCategoryDetails>
            LazyColumn(Modifier.fillMaxSize().background(Color.White)) {
                items(details.size, contentType = FaqSectionItemsIndexed2(details), itemContent = FaqSectionItemsIndexed3(details, uiState).content)
            }
        }
    }
    SnackbarHost(snackbarHostState)
}
