package missinghistory

/** The name the missed-history loaders give historybase.BaseMissingHistoryViewModel. */
typealias BaseMissingHistoryViewModel = historybase.BaseMissingHistoryViewModel
