/*
 * Holds a room id and a nullable decline reason, and extends DbUtil with argument 0.
 */
package room.events

import app.ui.support2.DbUtil

import io.valtara.domain.entity.CallDeclineReason

class CallDeclineEvent(val roomId: String, val declineReason: CallDeclineReason?) : DbUtil(0)
