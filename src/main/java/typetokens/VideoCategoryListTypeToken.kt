package typetokens

import gson.GsonTypeToken
import io.garbebex.database.entity.videopost.EntityVideoCategory

/**
 * Used as generic type - i.e. [List<EntityVideoCategory>] - to perform Serialization
 * and Deserialization.
 */
class VideoCategoryListTypeToken : GsonTypeToken<List<EntityVideoCategory>>()
