package typesets

/**
 * The window inset types (WindowInsetsCompat.Type bits) that a view takes, per side.
 */
class InsetTypes {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
}
