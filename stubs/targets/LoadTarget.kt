// A stand-in for Glide's Target of a drawable load under the name that the app's code uses.
package targets

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target

typealias LoadTarget = Target<Drawable>
