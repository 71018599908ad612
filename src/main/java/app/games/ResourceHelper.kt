/*
 * Reads strings from the held Context and builds resource URIs.
 */
package app.games

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.permissions.CallsPermissions

class ResourceHelper(@JvmField val context: Context) : CallsPermissions {
    fun getString(id: Int): String {
        return context.getString(id)
    }

    fun getResourceUri(id: Int): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.resources.getResourcePackageName(id))
            .appendPath(context.resources.getResourceTypeName(id))
            .appendPath(context.resources.getResourceEntryName(id))
            .build()
    }

}
