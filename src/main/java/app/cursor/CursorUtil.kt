package app.cursor

/**
 * The base the code names for app.viewmodel.ViewModelHolder. Nothing reads anything through it; it
 * stands so the subclass keeps its first-commit form.
 */
open class CursorUtil
