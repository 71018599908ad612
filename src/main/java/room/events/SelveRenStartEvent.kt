/*
 * Holds a user id, a nullable currency and call type, and a non-null source, and extends DbUtil
 * with 0.
 */
package room.events

import app.ui.support2.DbUtil

import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.oto.SelveRenType

class SelveRenStartEvent(val userId: String, val currency: CallFeature.CurrencyType?, val callType: SelveRenType?, val source: CallFeature.Source) : DbUtil(0)
