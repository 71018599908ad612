/*
 * Room action carrying the id of a single room member.
 */
package app.liveroom.event

class MemberEvent(val memberId: String) : RoomAction()
