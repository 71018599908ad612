package items

/**
 * One keyed part of a template section (a title, an image list, the actions, ...) that tells
 * whether its value can be shown.
 */
interface Item {
    fun isValid(): Boolean
}
