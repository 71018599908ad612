package entity

/** The call overlay's name for call.model.OutgoingModel. */
typealias OutgoingModel = call.model.OutgoingModel
