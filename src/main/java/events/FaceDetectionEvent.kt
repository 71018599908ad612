package events

import app.ui.support2.DbUtil
import io.garbebex.valtara.component.oto.core.SelveRenSession

/** Reports whether the local camera now sees a face ([detected]) in the call [session]. */
class FaceDetectionEvent(val detected: Boolean, val session: SelveRenSession) : DbUtil(0)
