/*
 * Recreates drawables from a shared state object, with behaviour chosen by an integer type fixed
 * at construction. Type 0 rebuilds a new GradientBorderDrawable through GradientBuilder from the
 * source drawable's fields and flags. The other types forward each call to the wrapped
 * ConstantState. GradientBorderDrawable.getConstantState hands out type 0 wrappers of itself.
 */
package app.gradient

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.Drawable.ConstantState

/**
 * One ConstantState for two kinds of state, chosen by type. Type 0 copies a
 * GradientBorderDrawable and type 2 delegates to another ConstantState. The state must match the
 * type, or the casts throw.
 */
class DrawableStateWrapper(val state: Any, val type: Int) : ConstantState() {
    /**
     * Holds a reference to the live drawable rather than a snapshot, so newDrawable reads the
     * source's fields and flags as they are at that moment.
     */
    constructor(c: GradientBorderDrawable) : this(c, 0)

     override fun canApplyTheme(): Boolean {
        when (this.type) {
            2 -> return ((this.state) as ConstantState).canApplyTheme()
            else -> return super.canApplyTheme()
        }
    }

     override fun getChangingConfigurations(): Int {
        when (this.type) {
            // Types 0 and 1 report no changing configurations.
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
                // If build returns null, the source drawable itself is returned, so the caller
                // shares the original instead of getting a copy.
                val result = if (built == null) source else built
                // The builder carries only colours, radii and stroke width, so the mutate guard
                // and the enabled/disabled colour choice are copied by hand to keep the copy in
                // step with the source.
                result.mutated = source.mutated
                result.disabled = source.disabled
                return result
            }
            else -> return (this.state as ConstantState).newDrawable()
        }
    }

      override fun newDrawable(resources: Resources?): Drawable {
        when (this.type) {
            2 -> return (this.state as ConstantState).newDrawable(resources)
            else -> {
                // The platform default ignores resources and calls newDrawable(), so type 0 still
                // takes the builder path.
                return super.newDrawable(resources)
            }
        }
    }

      /**
       * For type 0, the platform default falls back to newDrawable(resources).
       */
      override fun newDrawable(resources: Resources?, theme: Resources.Theme?): Drawable {
        when (this.type) {
            2 -> return (this.state as ConstantState).newDrawable(resources, theme)
            else -> {
                return super.newDrawable(resources, theme)
            }
        }
    }
}
