package gamecreate

import app.valtara.args.BaseArgs

/** The public game create sheet's first state: ready to start (PublicGameCreateViewModel seeds it). */
object ReadyState : BaseArgs()

/** The public game create sheet's state while the game room is being created. */
object LoadingState : BaseArgs()
