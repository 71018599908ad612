package io.garbebex.valtara.domain.entity.reward;

import kotlinx.serialization.json.JsonClassDiscriminator;

/**
 * Implements the JsonClassDiscriminator annotation interface in code, with the discriminator key
 * named game.
 */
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
        ((GameJsonClassDiscriminator) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, matching an equals that treats all instances of this class as equal.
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
