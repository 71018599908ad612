package typetokens

import gson.GsonTypeToken
import feed.model.EntityFeedFilterOption

/**
 * Used as generic type - i.e. [List<FeedFilterOptionEntity>] - to perform Serialization
 * and Deserialization.
 */
class ItemListTypeToken : GsonTypeToken<List<EntityFeedFilterOption>>()
