// Compose's font family resolver under the name the app's code uses (font.FontFamilyResolver): a typealias of FontFamily.Resolver.
package font

typealias FontFamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver
