package room.invite.state

import app.room.state2.FocusState

class CallErrorState : FocusState {
    constructor() : super()

    // The reason is required but not kept.
    constructor(reason: String) : super()

    companion object {
        // A shared instance without a reason. New instances can still be created.
        val instance = CallErrorState()
    }
}
