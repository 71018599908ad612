/*
 * Gives MessageEntity's id as a property reference. get casts its receiver, so any other type
 * throws ClassCastException.
 */
package io.garbebex.help.ui.chat

import kotlin.jvm.internal.PropertyReference1Impl
import app.chat.message.MessageEntity

object ChatScreenBodyKey : PropertyReference1Impl(MessageEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): String =
        (receiver as MessageEntity).id
}
