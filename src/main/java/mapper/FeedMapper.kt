package mapper

/**
 * Taken by FeedCategoriesRepositoryImpl's constructor, which calls nothing on it.
 */
class FeedMapper
