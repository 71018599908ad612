package app.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** The row [layoutId] inflated from [context] for [parent] (attached only when [attachToRoot]). */
internal fun inflate(context: Context, layoutId: Int, parent: ViewGroup, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot)
