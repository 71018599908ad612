package sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * The games' modal bottom sheet over [sheetState], its content kept clear of [insets]: the back button calls
 * [onBackPress]; dismissing the sheet (a tap outside or a drag down) calls [onDismiss]. The parameter roles follow
 * the racing history screen's names for the same sheet (designsystem.AppBottomSheet there).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    insets: WindowInsets,
    sheetState: SheetState,
    onBackPress: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        contentWindowInsets = { insets },
    ) {
        BackHandler(onBack = onBackPress)
        content()
    }
}
