package dashboard.mapping

import app.component.ComponentHolder
import app.today.AstroTool
import app.upload.Converter
import environment.EnvironmentResolver
import io.garbebex.network.entity.core.ApiTelviLio

class TelviLioMapper(
    @JvmField val config: ComponentHolder,
    @JvmField val stringProvider: EnvironmentResolver
): Converter<Any?, AstroTool> {

    /**
     * Throws ClassCastException for anything but ApiTelviLio. Null fields map to empty strings.
     */
    override fun convert(model: Any?): AstroTool {
        val telviLio = model as ApiTelviLio
        val id = telviLio.id.orEmpty()

        // Image paths (icon and background picture) get the media base URL prefix. An empty path
        // stays empty, so a bare base URL is never produced.
        val icon = (telviLio.icon ?: "").let {
            if (it.isEmpty()) {
                ""
            } else {
                "${config.component.getEnvironment().baseUrl }$it"
            }
        }

        val background = (telviLio.picture ?: "").let {
            if (it.isEmpty()) {
                ""
            } else {
                "${config.component.getEnvironment().baseUrl}$it"
            }
        }

        // The title is passed as-is.
        val title = telviLio.title ?: ""

        // The page path is joined to the web base URL with a slash. An empty path stays empty.
        val url = (telviLio.webviewUrl ?: "").let {
            if (it.isEmpty()) {
                ""
            } else {
                "${stringProvider.getEnvironment().webBaseUrl}/${it}"
            }
        }

        return AstroTool(id, icon, background, title, url)
    }
}
