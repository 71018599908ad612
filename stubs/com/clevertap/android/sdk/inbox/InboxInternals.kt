// CleverTap inbox members the app's code reads under the short names a shrinker gave them. The library keeps them
// package-private, so these readings live in the library's own package: l = CTInboxMessage.getMessageId(),
// k = the message's read flag (isRead/setRead), u() = CTInboxActivity.getListener(), listenerRef/messages = the
// list fragment's listener and inboxMessages, fragmentRef/hasVisibleData = a message row's parent fragment and read dot.
package com.clevertap.android.sdk.inbox

import android.widget.ImageView
import java.lang.ref.WeakReference

val CTInboxMessage.l: String? get() = messageId

var CTInboxMessage.k: Boolean
    get() = isRead
    set(value) {
        setRead(value)
    }

fun CTInboxActivity.u(): CTInboxActivity.InboxActivityListener? = getListener()

val CTInboxListViewFragment.listenerRef: WeakReference<Any?> get() = WeakReference(getListener())

val CTInboxListViewFragment.messages: ArrayList<CTInboxMessage> get() = inboxMessages

val CTInboxBaseMessageViewHolder.fragmentRef: WeakReference<CTInboxListViewFragment?> get() = WeakReference(getParent())

val CTInboxBaseMessageViewHolder.hasVisibleData: ImageView get() = readDot
