/*
 * Wraps a RoomMemberUpdate as a RoomAction, under the field name attributes.
 */
package app.liveroom.event

class AttributesChanged(val attributes: RoomMemberUpdate) : RoomAction()
