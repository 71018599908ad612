package paging

/**
 * Where the loading of a paged list stands (idle, loading, content, error, reset); each state is a
 * subclass.
 */
abstract class PagingState

/** Nothing loaded or asked for yet. */
object IdleState : PagingState()

/** A page is being loaded. */
object LoadingState : PagingState()

/** The list was loaded and holds nothing. */
object EmptyState : PagingState()

/** The list was cleared. */
object ClearedState : PagingState()

/** The list starts over from its first page. */
object ResetState : PagingState()

/** A page failed to load; showMessage tells whether the error is to be shown. */
class ErrorState(@JvmField val showMessage: Boolean) : PagingState()

/** Pages are loaded; refreshing is true while they are reloaded. */
class ContentState(@JvmField val refreshing: Boolean) : PagingState()

/** The list is being reloaded from its first page. */
class RefreshingState(@JvmField val refreshing: Boolean) : PagingState()

/** A page was loaded; endReached is true when there is no next page. */
class PagingDone(@JvmField val endReached: Boolean) : PagingState()
