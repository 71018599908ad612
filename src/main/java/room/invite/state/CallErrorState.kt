package room.invite.state

class CallErrorState : FocusState {
    constructor() : super()

    // The reason is required but not kept.
    constructor(reason: String) : super()

    companion object {
        // A shared instance without a reason. New instances can still be created.
        val instance = CallErrorState()
    }
}
