package nudgeitems

import io.garbebex.valtara.domain.entity.RoomDiamondsNudge

/** A diamonds nudge row, shown before the gifts in the gift lists. */
class NudgeItem(val nudge: RoomDiamondsNudge)
