package io.garbebex.images.domain

/**
 * The transformations an image load can ask for. A room icon is drawn as a circle or as the default
 * square when the image has no picture of its own.
 */
class TransformRequest private constructor() {
    class RoomIcon private constructor() {
        enum class Type {
            Circle,
            Default
        }
    }
}
