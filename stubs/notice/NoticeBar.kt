// Material's Snackbar and its base bar under the names the app's code gives them.
package notice

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

typealias NoticeBar = Snackbar

typealias TransientBar = BaseTransientBottomBar<*>
