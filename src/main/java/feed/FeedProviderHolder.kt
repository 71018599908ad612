package feed

import feedcategory.FeedCategoryProvider

/**
 * The feed category providers of the home tabs, held together so that all of them can reload their
 * categories at once (the splash does it at every start).
 */
class FeedProviderHolder(@JvmField val providers: ArrayList<FeedCategoryProvider>)
