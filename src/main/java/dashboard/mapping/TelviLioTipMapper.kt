package dashboard.mapping

import app.today.AstroTip
import app.upload.Converter
import io.garbebex.network.entity.core.ApiTelviLioTip

class TelviLioTipMapper: Converter {

    override fun convert(model: Any?): AstroTip {
        val tip = model as ApiTelviLioTip
        val title = tip.getTitle() ?: ""
        val description = tip.getDescription() ?: ""
        val action = tip.getAction() ?: ""
        // The constructor order is description, action, title. Null fields become empty strings.
        return AstroTip(description, action, title)
    }
}
