/*
 * Subclassing fixes List<ApiFeedFilter> as the generic argument, kept readable at runtime.
 */
package app.polls

import io.garbebex.network.entity.rooms.feed.ApiFeedFilter
import reflect.GsonTypeToken

class FeedFilterListType : GsonTypeToken<List<ApiFeedFilter>>()
