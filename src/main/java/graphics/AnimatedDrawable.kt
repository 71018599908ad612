package graphics

import android.graphics.drawable.Drawable

/** A drawable that animates itself; DelegatingDrawableCallback forwards invalidation and scheduling to it. */
abstract class AnimatedDrawable : Drawable()
