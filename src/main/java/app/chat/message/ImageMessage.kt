/*
 * Image chat item that pairs an id with a file path.
 */
package app.chat.message

import app.shared.CommonUtils

data class ImageMessage(override val id: String, val path: String) : CommonUtils(16) {
    override fun toString(): String = "Image(id=$id, path=$path)"
}
