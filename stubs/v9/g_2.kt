// A stand-in for a class under the short name a shrinker gave it (v9.g_2), whose library nothing in the tree names:
// only the member app.store.dialog.WebViewAdapter.hideView calls on its delegate (a(0) after hiding the view).
package v9

interface g_2 {
    fun a(value: Int)
}
