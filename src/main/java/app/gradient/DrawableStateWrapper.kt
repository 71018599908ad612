package app.gradient

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.Drawable.ConstantState
import drawablecompat.DelegateDrawable
import drawables.ConstantStateDrawable

/**
 * One ConstantState for three kinds of state, chosen by type. Type 0 copies a
 * GradientBorderDrawable, type 1 wraps itself in a ConstantStateDrawable, and type 2 delegates to
 * another ConstantState. The state must match the type, or the casts throw.
 */
class DrawableStateWrapper(val state: Any, val type: Int) : ConstantState() {
    constructor(c: GradientBorderDrawable) : this(c, 0)

     override fun canApplyTheme(): Boolean {
        when (this.type) {
            2 -> return ((this.state) as ConstantState).canApplyTheme()
            else -> return super.canApplyTheme()
        }
    }

     /**
      * Types 0 and 1 report no changing configurations. Type 2 passes on the mask of the state it
      * wraps.
      */
     override fun getChangingConfigurations(): Int {
        when (this.type) {
            0 -> return 0
            1 -> return 0
            else -> return (this.state as ConstantState).changingConfigurations
        }
    }
      override fun newDrawable(): Drawable {
        when (this.type) {
            0 -> {
                val builder = GradientBuilder()
                val source = this.state as GradientBorderDrawable
                builder.strokeWidth = source.strokeWidth
                builder.setCornerEnableColors(source.cornerEnableColors)
                builder.setCornerDisableColors(source.cornerDisableColors)
                builder.setViewEnableColors(source.viewEnableColors)
                builder.setViewDisableColors(source.viewDisableColors)
                builder.setCornerRadii(source.cornerRadii)
                val built = builder.build()
                // If the builder returns null, the source drawable itself is handed out and
                // shared.
                val result = if (built == null) source else built
                // The copy keeps the source's mutated and disabled flags, so it draws the same
                // look.
                result.mutated = source.mutated
                result.disabled = source.disabled
                return result
            }
            1 -> return ConstantStateDrawable(this)
            else -> {
                val wrapper = DelegateDrawable(null)
                val delegate = (this.state as ConstantState).newDrawable()
                wrapper.delegateDrawable = delegate
                // The delegate reports through the wrapper's delegateCallback rather than to
                // whoever asked for the drawable.
                delegate.callback = wrapper.delegateCallback
                return wrapper
            }
        }
    }

      /**
       * For type 0, the platform default here calls newDrawable(), so resources are ignored.
       */
      override fun newDrawable(resources: Resources?): Drawable {
        when (this.type) {
            1 -> return ConstantStateDrawable(this)
            2 -> {
                val wrapper = DelegateDrawable(null)
                val delegate = (this.state as ConstantState).newDrawable(resources)
                wrapper.delegateDrawable = delegate
                delegate.callback = wrapper.delegateCallback
                return wrapper
            }
            else -> {
                return super.newDrawable(resources)
            }
        }
    }

      /**
       * For types 0 and 1, the platform default falls back to newDrawable(resources).
       */
      override fun newDrawable(resources: Resources?, theme: Resources.Theme?): Drawable {
        when (this.type) {
            2 -> {
                val wrapper = DelegateDrawable(null)
                val delegate = (this.state as ConstantState).newDrawable(resources, theme)
                wrapper.delegateDrawable = delegate
                delegate.callback = wrapper.delegateCallback
                return wrapper
            }
            else -> {
                return super.newDrawable(resources, theme)
            }
        }
    }
}
