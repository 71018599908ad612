// A stand-in for the Insetter library's DSL (dev.chrisbanes.insetter.InsetterDsl / InsetterApplyTypeDsl; the
// library is not served) under the shrunk names the app's code uses (Xc.c_2, Xc.b). It fills the padding table of
// the insets.InsetterBuilder stand-in, which applies it to a view. The calls keep the shrunk forms: c_2.b is
// type(ime, navigationBars, statusBars, f) with its default-arguments mask (a flag whose bit is set in the mask is
// left at its default, false); b.a is padding(animated), which adds the types to all four sides; b.b is the
// padding call with its mask, where the one value kept stands for every argument the mask does not default
// (mask 15: horizontal and vertical, so all sides). Animation is not drawn by this stand-in.
package Xc

import androidx.core.view.WindowInsetsCompat
import insets.InsetterBuilder
import insetsides.SideApply

class c_2(val builder: InsetterBuilder = InsetterBuilder()) {

    companion object {
        @JvmStatic
        fun b(dsl: c_2, ime: Boolean, navigationBars: Boolean, statusBars: Boolean, f: (b) -> Any?, defaults: Int) {
            var types = 0
            if (ime && (defaults and 1) == 0) types = types or WindowInsetsCompat.Type.ime()
            if (navigationBars && (defaults and 2) == 0) types = types or WindowInsetsCompat.Type.navigationBars()
            if (statusBars && (defaults and 4) == 0) types = types or WindowInsetsCompat.Type.statusBars()
            require(types != 0) { "A type is required" }
            f(b(types, dsl.builder))
        }
    }
}

class b(val type: Int, val builder: InsetterBuilder) {

    /** padding(animated): the type's insets on all four sides. */
    fun a(animated: Boolean) {
        padding(SideApply.LEFT or SideApply.TOP or SideApply.RIGHT or SideApply.BOTTOM)
    }

    private fun padding(sides: Int) {
        if (builder.paddingSides == null) builder.paddingSides = SideApply()
        (builder.paddingSides as SideApply).add(type, sides)
    }

    companion object {
        @JvmStatic
        fun b(dsl: b, value: Boolean, defaults: Int) {
            // Argument bits: left 1, top 2, right 4, bottom 8, horizontal 16, vertical 32, animated 64.
            fun given(bit: Int) = value && (defaults and bit) == 0
            val horizontal = given(16)
            val vertical = given(32)
            var sides = 0
            if (given(1) || horizontal) sides = sides or SideApply.LEFT
            if (given(2) || vertical) sides = sides or SideApply.TOP
            if (given(4) || horizontal) sides = sides or SideApply.RIGHT
            if (given(8) || vertical) sides = sides or SideApply.BOTTOM
            if (sides != 0) dsl.padding(sides)
        }
    }
}
