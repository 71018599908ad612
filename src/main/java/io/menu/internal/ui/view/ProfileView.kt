/*
 * A FrameLayout that inflates the ButtonBinding layout into itself at construction and exposes
 * that binding for its views.
 */
package io.menu.internal.ui.view

import app.databinding.ButtonBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class ProfileView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val binding: ButtonBinding = ButtonBinding.inflate(LayoutInflater.from(context),
        this,
        true)

}
