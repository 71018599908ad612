package feed

/** The feed cache handed to RoomsBindingImpl, which keeps it and calls nothing of it (the feed category cache). */
interface FeedCache
