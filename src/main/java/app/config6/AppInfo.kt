package app.config6

import io.garbebex.app.R

import android.content.Context

class AppInfo(context: Context) {

    val host = run {
        // The site link is read, but its value is not used.
        context.getString(R.string.site_link)
        "app-host.example"
    }

    /**
     * Same literal as host, with no scheme. Changing one leaves the other as it was.
     */
    val baseUrl = "app-host.example"

    val title = context.getString(R.string.title_text)
}
