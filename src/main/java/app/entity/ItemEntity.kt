package app.entity

/**
 * An item a list shows, known by its id; two items hold the same contents when they are equal.
 */
interface ItemEntity {
    val id: Any?
}
