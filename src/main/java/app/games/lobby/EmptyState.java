/*
 * Stateless singleton board content that prints as "Empty"; it has no fields, and its hash is a
 * fixed constant.
 */
package app.games.lobby;

import app.games.board.GameBoardContent;

public final class EmptyState extends GameBoardContent {
    public static final EmptyState INSTANCE = new EmptyState();

    public int hashCode() {
        return 263040234;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any EmptyState equals any other, since there is no field to compare.
            return !(other instanceof EmptyState) ? false : true;
        }
    }

    @Override
    public String toString() {
        return "Empty";
    }

}
