/*
 * Implements the JsonClassDiscriminator annotation interface as a plain object whose discriminator
 * is always "game", so code can hold and compare this annotation value without reflection; equals,
 * hashCode and toString are written out to behave like a real annotation instance.
 */
package io.garbebex.valtara.domain.entity.reward;

import kotlinx.serialization.json.JsonClassDiscriminator;

public final class GameJsonClassDiscriminator implements JsonClassDiscriminator {
    @Override
    public final String discriminator() {
        return "game";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof JsonClassDiscriminator)) {
            return false;
        }
        // Any JsonClassDiscriminator instance, of this class or another, counts as equal when its
        // discriminator is also "game".
        return discriminator().equals(((JsonClassDiscriminator) other).discriminator());
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals since the discriminator is always the same.
        return 704662678;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=game)";
    }

    @Override
    public final Class annotationType() {
        return JsonClassDiscriminator.class;
    }
}
