// Material's Snackbar under the shrunk name the app's code gives it (snackbar.MessageBar: make(view, text, -1).show()).
package snackbar

import com.google.android.material.snackbar.Snackbar

typealias MessageBar = Snackbar
