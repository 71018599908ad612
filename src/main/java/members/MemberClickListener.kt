package members

import io.valtara.domain.entity.RoomMember

/** Told which member was tapped (RoomClickListener 19); with no callback the tap does nothing. */
class MemberClickListener(var onClick: ((RoomMember) -> Unit)? = null)
