package typetokens

import gson.GsonTypeToken
import io.garbebex.database.enums.GarbebexEventPriority

/**
 * Used as generic type - i.e. [GarbebexEventPriority] - to perform Serialization
 * and Deserialization.
 */
class EventPriorityTypeToken : GsonTypeToken<GarbebexEventPriority>()
