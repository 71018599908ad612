package entity

/** The call overlay's name for call.model.IncomingModel. */
typealias IncomingModel = call.model.IncomingModel
