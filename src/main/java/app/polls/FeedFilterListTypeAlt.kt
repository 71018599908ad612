/*
 * Same declaration as FeedFilterListType: a GsonTypeToken fixed to List<ApiFeedFilter>.
 */
package app.polls

import io.garbebex.network.entity.rooms.feed.ApiFeedFilter
import reflect.GsonTypeToken

class FeedFilterListTypeAlt : GsonTypeToken<List<ApiFeedFilter>>()
