package app.valtara.feed

/**
 * The filter dialog's option row under the name its view model, dialog and adapters import: one class with
 * HomeFeedFilterOptionDataHolder (an option and whether it is selected).
 */
typealias FeedFilterOptionItem = HomeFeedFilterOptionDataHolder
