/*
 * Loads one batch of up to 25 report categories and merges it into uiState, with loading set for
 * the duration. A refresh replaces the list. Otherwise the current list size is passed as the page
 * argument, so with 25 items loaded the next request starts at 25.
 */
package io.garbebex.valtara.ui.video.report.category

import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomReportType

internal suspend fun RoomReportCategoryViewModel.fetchCategories(isRefresh: Boolean) {
  loading.set(true)
  val items = if (isRefresh) null else uiState.value
  val page = items?.size ?: 0
  // the first two media types are served by their own source
  val source = when (arguments.mediaType.ordinal) {
    0, 1 -> useCase
    else -> repository
  }
  val result = if (arguments.reportType == RoomReportType.Room) {
    source.getRoomReportCategories(page, 25)
  } else {
    source.getRoomCommentReportCategories(page, 25)
  }
  if (result.isSuccess) {
    val newItems = result.getOrThrow()
    val currentItems = uiState.value?.toMutableList() ?: mutableListOf()
    // Items equal to fetched ones are dropped first, so appending them does not create duplicates.
    currentItems.removeAll(newItems)
    if (isRefresh) uiState.value = newItems
    else {
      currentItems.addAll(newItems)
      uiState.value = currentItems
    }
  }
  // On failure uiState is left unchanged and an error message is set on categoryItems instead.
  if (result.exceptionOrNull() != null) categoryItems.value = getString(R.string.room_general_error_message)
  loading.set(false)
}
