package app.valtara.mapping

import roommapper.RoomErrorTypeMapper

/**
 * What every room scenario is built with: the error-type mapping that turns a failed socket ack
 * into a RoomException.
 */
class ScenarioContext : RoomErrorTypeMapper()
