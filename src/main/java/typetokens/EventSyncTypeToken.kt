package typetokens

import gson.GsonTypeToken
import io.garbebex.database.enums.EventSyncType

/**
 * Used as generic type - i.e. [EventSyncType] - to perform Serialization
 * and Deserialization.
 */
class EventSyncTypeToken : GsonTypeToken<EventSyncType>()
