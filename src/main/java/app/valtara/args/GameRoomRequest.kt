/*
 * Wraps one game room id in a BaseArgs subclass.
 */
package app.valtara.args

class GameRoomRequest(val gameRoomId: String) : BaseArgs()
