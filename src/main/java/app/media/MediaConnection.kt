package app.media

import java.net.HttpURLConnection

/** A media download over an HTTP connection that is already connected (NavigationUtils.openHttpConnection). */
class MediaConnection(val connection: HttpURLConnection)
