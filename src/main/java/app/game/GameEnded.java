/*
 * Game event holding the final leaderboard list and a flag for whether a rematch is available.
 * Equality covers both fields.
 */
package app.game;

import java.util.List;

public final class GameEnded extends GameEvent {

    public final boolean isRematchAvailable;

    public final List leaderboard;

    public GameEnded(List list, boolean z) {
        this.leaderboard = list;
        this.isRematchAvailable = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameEnded)) {
            return false;
        }
        GameEnded gameEnded = (GameEnded) obj;
        // The leaderboard must be non-null, since equals and hashCode call methods on it. Equal
        // means the lists match element by element and the flags match.
        if (this.leaderboard.equals(gameEnded.leaderboard) && this.isRematchAvailable == gameEnded.isRematchAvailable) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // List hash times 31 plus the boolean hash, over the same fields equals compares. For
        // example, a list hash of 2 and true give 62 + 1231 = 1293.
        return Boolean.hashCode(this.isRematchAvailable) + (this.leaderboard.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GameEnded(leaderboard=");
        sb.append(this.leaderboard);
        sb.append(", isRematchAvailable=");
        return com.google.android.recaptcha.internal.a_2.s(sb, ")", this.isRematchAvailable);
    }
}
