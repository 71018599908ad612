package dashboard.mapping

import app.today.AstroTip
import app.upload.Converter
import io.garbebex.network.entity.core.ApiTelviLioTip

class TelviLioTipMapper: Converter<Any?, AstroTip> {

    override fun convert(model: Any?): AstroTip {
        val tip = model as ApiTelviLioTip
        val title = tip.title ?: ""
        val description = tip.description ?: ""
        val id = tip.id ?: ""
        // Each field goes to the tip field of the same name. Null fields become empty strings.
        return AstroTip(title, description, id)
    }
}
