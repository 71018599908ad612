/*
 * Supplies the Gson type that SelveRenAckParser reads an ack's error object into.
 */
package selveren

import json.GsonTypeToken
import io.garbebex.network.entity.paid.video.socket.SelveRenAckError

class SelveRenAckErrorToken : GsonTypeToken<SelveRenAckError>()
