package app.util4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import filter.DateRangeFilter
import filter.RangeSelectableDates
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date filter popup (a start and an end date, each picked in a date picker dialog), moved out of
 * GameBoardContent's companion, which stays out of the build.
 */
object DateFilterPopup {
    @Composable
    @JvmStatic
    fun DateField(
      modifier: Modifier,
      labelRes: Int,
      selectedDate: Long?,
      maxDate: Long? = null,
      onDateSelected: (Long?) -> Unit,
    ) {
      var showDatePicker by remember { mutableStateOf(false) }
      var date by remember(selectedDate) {
        // 0 is treated the same as no date, matching the 0L that DateRangeRow stores for a cleared
        // end. Keying remember on selectedDate resets the local value whenever the caller passes a
        // new one.
        mutableStateOf<Long?>(if (selectedDate != null && selectedDate != 0L) selectedDate else null)
      }
      val dateText = date?.let {
        SimpleDateFormat("dd/MM/yy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
      } ?: ""
      val borderColor = if (dateText.isBlank()) {
        MaterialTheme.colorScheme.outlineVariant
      } else {
        MaterialTheme.colorScheme.primary
      }
      Row(
        modifier = modifier
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = Color.LightGray),
            onClick = { showDatePicker = true },
          )
          .border(1.dp, borderColor, MaterialTheme.shapes.small)
          .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
          painter = painterResource(2131232318),
          contentDescription = "Calendar",
          modifier = Modifier.size(24.dp),
          tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(
          text = if (dateText.isBlank()) stringResource(labelRes) else dateText,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = if (dateText.isBlank()) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.titleSmall,
        )
      }
      if (showDatePicker) {
        RangeDatePickerDialog(
          minDate = null,
          maxDate = maxDate,
          selectedDate = date,
          onDateSelected = { selected ->
            date = selected
            showDatePicker = false
            onDateSelected(selected)
          },
          onDismiss = { showDatePicker = false },
        )
      }
    }

    @Composable
    @JvmStatic
    fun DateRangeRow(filter: DateRangeFilter, onFilterChange: (DateRangeFilter) -> Unit) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        DateField(
          modifier = Modifier.weight(1f),
          labelRes = 2132018682,
          selectedDate = filter.startDate,
          maxDate = System.currentTimeMillis(),
          onDateSelected = { onFilterChange(filter.copy(startDate = it ?: 0L)) },
        )
        DateField(
          modifier = Modifier.weight(1f),
          labelRes = 2132018683,
          selectedDate = filter.endDate,
          onDateSelected = { onFilterChange(filter.copy(endDate = it ?: 0L)) },
        )
      }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun RangeDatePickerDialog(
      minDate: Long?,
      maxDate: Long?,
      selectedDate: Long?,
      onDateSelected: (Long?) -> Unit,
      onDismiss: () -> Unit,
    ) {
      val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate,
        selectableDates = RangeSelectableDates(minDate, maxDate),
      )
      DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
          TextButton(onClick = {
            onDateSelected(datePickerState.selectedDateMillis)
            onDismiss()
          }) {
            Text(stringResource(android.R.string.ok))
          }
        },
        modifier = Modifier,
        dismissButton = {
          TextButton(onClick = onDismiss) {
            Text(stringResource(android.R.string.cancel))
          }
        },
      ) {
        DatePicker(state = datePickerState)
      }
    }

    @Composable
    @JvmStatic
    fun FilterPopup(
      modifier: Modifier = Modifier,
      filter: DateRangeFilter? = null,
      onPopupHide: () -> Unit,
      onSelectFilter: (DateRangeFilter) -> Unit,
      onClearFilter: () -> Unit,
    ) {
      Dialog(onDismissRequest = { onPopupHide() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // A missing filter starts with both ends at 0L, so Apply stays disabled until both dates
        // are chosen.
        FilterContent(filter ?: DateRangeFilter(0L, 0L), onPopupHide, onSelectFilter, onClearFilter)
      }
    }

    @Composable
    @JvmStatic
    fun FilterActionButtons(enabled: Boolean, onPopupHide: () -> Unit, onApply: () -> Unit, onClear: () -> Unit) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        Button(
          onClick = {
            onApply()
            onPopupHide()
          },
          modifier = Modifier.fillMaxWidth(),
          enabled = enabled,
          shape = MaterialTheme.shapes.small,
          colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        ) {
          Text("Apply")
        }
        OutlinedButton(
          onClick = {
            onClear()
            onPopupHide()
          },
          modifier = Modifier.fillMaxWidth(),
        ) {
          Text("Clear")
        }
      }
    }

    @Composable
    @JvmStatic
    fun FilterContent(
      filter: DateRangeFilter,
      onPopupHide: () -> Unit,
      onSelectFilter: (DateRangeFilter) -> Unit,
      onClearFilter: () -> Unit,
    ) {
      // The state is remembered without a key, so the filter argument is only read on first
      // composition. Edits stay local until Apply passes them to onSelectFilter.
      var selectedFilter by remember { mutableStateOf(filter) }
      Column(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .background(MaterialTheme.colorScheme.onPrimary, MaterialTheme.shapes.large)
          .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        FilterHeader(onPopupHide)
        DateRangeRow(selectedFilter) { selectedFilter = it }
        // Applying needs both ends of the range.
        val isRangeSelected = !(selectedFilter.startDate == 0L || selectedFilter.endDate == 0L)
        FilterActionButtons(isRangeSelected, onPopupHide, { onSelectFilter(selectedFilter) }, onClearFilter)
      }
    }

    @Composable
    @JvmStatic
    fun FilterHeader(onClose: () -> Unit) {
      Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = stringResource(2132018689),
          modifier = Modifier.weight(1f),
          color = MaterialTheme.colorScheme.onSurface,
          style = MaterialTheme.typography.titleMedium,
        )
        IconButton(
          onClick = { onClose() },
          modifier = Modifier.size(24.dp).padding(2.dp),
        ) {
          Icon(Icons.Filled.Close, contentDescription = null)
        }
      }
    }
}
