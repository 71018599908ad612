/*
 * Chat item with an id and path, printed as Others(...).
 */
package app.chat.message

import app.shared.CommonUtils

data class OthersMessage(override val id: String, val path: String) : CommonUtils(16) {
    override fun toString(): String = "Others(id=$id, path=$path)"
}
