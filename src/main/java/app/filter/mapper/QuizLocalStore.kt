package app.filter.mapper

/**
 * Bound by the DI and handed to PlaylistRepositoryImpl's constructor, which takes it without using
 * any member of it.
 */
class QuizLocalStore
