// A stand-in for Glide's connectivity-manager supplier under the short name a shrinker gave it (T5.e_2).
package T5

import android.content.Context

class e_2(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = context.getSystemService(Context.CONNECTIVITY_SERVICE)
}
