package dashboard.mapping

import app.component.ComponentHolder
import app.today.AstroTool
import app.upload.Converter
import environment.EnvironmentResolver
import io.garbebex.network.entity.core.ApiTelviLio

class TelviLioMapper(
    @JvmField val config: ComponentHolder,
    @JvmField val stringProvider: EnvironmentResolver
): Converter {

    /**
     * Throws ClassCastException for anything but ApiTelviLio. Null fields map to empty strings.
     */
    override fun convert(model: Any?): AstroTool {
        val telviLio = model as ApiTelviLio
        val name = telviLio.getName().orEmpty()

        // Icon paths get the media base URL prefix. An empty path stays empty, so a bare base URL
        // is never produced.
        val lightIcon = (telviLio.getLightIcon() ?: "").let {
            if (it.isEmpty()) {
                ""
            } else {
                "${config.component.getConfig().getMediaBaseUrl() }$it"
            }
        }

        val darkIcon = (telviLio.getDarkIcon() ?: "").let {
            if (it.isEmpty()) {
                ""
            } else {
                "${config.component.getConfig().getMediaBaseUrl()}$it"
            }
        }

        // The banner is passed as-is, without any base URL prefix.
        val banner = telviLio.getBanner() ?: ""

        // The action is joined to the web base URL with a slash. An empty action stays empty.
        val action = (telviLio.getAction() ?: "").let {
            if (it.isEmpty()) {
                ""
            } else {
                "${stringProvider.getEnvironment().getWebBaseUrl()}/${it}"
            }
        }

        return AstroTool(name, lightIcon, darkIcon, banner, action)
    }
}
