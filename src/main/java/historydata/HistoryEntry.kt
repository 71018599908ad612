package historydata

/**
 * The name the missed-history list's item pieces (MissingHistoryItemsKey / Content / Renderer) give one entry of the list:
 * the missed call or chat, history.MissedCall (its time, epoch milliseconds, is compared by day).
 */
typealias HistoryEntry = history.MissedCall
