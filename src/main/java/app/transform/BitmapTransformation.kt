/*
 * A base for bitmap transformations whose identity is their cache key. Equality, hash and toString
 * all derive from key(), and subclasses cannot override them.
 */
package app.transform

import android.graphics.Bitmap
import coil3.size.Size

abstract class BitmapTransformation {

    abstract fun key(): String

    /** Transform [input] and return a new [Bitmap]. */
    abstract fun transform(input: Bitmap, size: Size): Bitmap

    /**
     * Instances of two different subclasses that return the same key are treated as equal.
     */
    final override fun equals(other: Any?): Boolean {
        return this === other || other is BitmapTransformation && key() == other.key()
    }

    final override fun hashCode(): Int {
        return key().hashCode()
    }

    final override fun toString(): String {
        return this::class.simpleName + "(cacheKey=" + key() + ")"
    }
}
