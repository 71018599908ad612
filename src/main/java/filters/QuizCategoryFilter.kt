package filters

/**
 * The filter a quiz category list is shown with (QuizCategoryViewModel.selectedFilter); on pause the
 * Trending list is reset so it loads fresh on return.
 */
enum class QuizCategoryFilter {
    Trending,
}
