package viewbase

/**
 * The base the code names for app.ui.view.AndroidViewAdapter (Koin's view-adapter factory). Nothing reads
 * anything through it; it stands so the subclass keeps its first-commit form.
 */
open class CursorUtil
