package feed

/** The pending feed items handed to RoomsBindingImpl, which keeps them and calls nothing of them (the live pager's paging state). */
interface PendingFeedItems
