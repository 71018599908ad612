// Material Components' MaterialAttributes.resolve under the name and argument order that the app's code uses
// (themeattrs.MaterialAttributes.resolve(attr, context)): the theme's value of the attribute, or null.
package themeattrs

import android.content.Context
import android.util.TypedValue

object MaterialAttributes {
    @JvmStatic
    fun resolve(attr: Int, context: Context): TypedValue? =
        com.google.android.material.resources.MaterialAttributes.resolve(context, attr)
}
