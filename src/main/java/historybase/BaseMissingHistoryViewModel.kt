package historybase

import android.app.Application
import app.common.viewmodel.AppViewModel
import history.MissedCall
import io.history.internal.paging.BaseMissingItemsPaginationManager

/**
 * The missed calls / missed chats screens' view model: it holds the paging source the screen loads,
 * filters and refreshes through ([paginationManager]).
 */
abstract class BaseMissingHistoryViewModel(
    val paginationManager: BaseMissingItemsPaginationManager<MissedCall>,
    application: Application
) : AppViewModel(application)
