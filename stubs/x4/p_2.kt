// The webkit library's internal WebViewProviderFactory (androidx.webkit.internal, public in the jar) under the short name
// a shrinker gave it (x4.p_2): app.store.dialog.WebViewAdapter implements it over a WebViewProviderFactoryAdapter.
package x4

typealias p_2 = androidx.webkit.internal.WebViewProviderFactory
