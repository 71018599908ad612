/*
 * A TextureView subclass that adds no behavior of its own, only forwarding context and attributes.
 */
package io.garbebex.valtara.component.live.engine

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class RtcCloudVideoView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : TextureView(context, attrs) {}
