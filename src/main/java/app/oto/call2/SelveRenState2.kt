package app.oto.call2

import app.calls.CallOwnerCheck
import app.ui.support2.DbUtil
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.garbebex.valtara.component.oto.core.store.SelveRenSpeakersStore
import io.valtara.domain.entity.oto.SelveRenRoom

/**
 * Bundles the call room, which may be null, with its stores and session; DbUtil gets 0.
 */
class SelveRenState2(
    val room: SelveRenRoom?,
    val sessionStore: CallOwnerCheck,
    val speakerStore: SelveRenSpeakersStore,
    val session: SelveRenSession,
) : DbUtil(0)
