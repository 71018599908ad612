package cursor

/**
 * The base the code names for menus.MenuView. Nothing reads anything through it (MenuView adds
 * nothing either); it stands so the subclass keeps its first-commit form.
 */
open class CursorUtil
