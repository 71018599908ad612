package battleevent

import app.liveroom.event.RoomAttributes
import io.garbebex.valtara.domain.entity.battle.Battle

/** What the battle manager emits on its eventsFlow (the video room's battle collector reads them). */
sealed class BattleEvent

/** The room's battle changed and its battle room was joined. */
class BattleUpdateEvent(@JvmField val battle: Battle) : BattleEvent()

/** The room's status changed. */
class RoomAttributesEvent(@JvmField val attributes: RoomAttributes) : BattleEvent()

/** The user [userId] was picked as the battle's opponent. */
class UserSelectedEvent(@JvmField val userId: String) : BattleEvent()

/** The names BattleManager emits them under. */
typealias BattleUpdated = BattleUpdateEvent
typealias RoomStatusChanged = RoomAttributesEvent
typealias UserSelected = UserSelectedEvent
