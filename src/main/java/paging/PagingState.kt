package paging

/**
 * Where the loading of a paged list stands (idle, loading, content, error, reset); each state is a
 * subclass.
 */
abstract class PagingState
