/*
 * Stateless singleton board content that prints as "Loading"; it has no fields, and its hash is a
 * fixed constant.
 */
package app.games.lobby;

import app.games.board.GameBoardContent;

public final class LoadingState extends GameBoardContent {
    public static final LoadingState INSTANCE = new LoadingState();

    public int hashCode() {
        return 1339069849;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any LoadingState equals any other, since there is no field to compare.
            return !(other instanceof LoadingState) ? false : true;
        }
    }

    @Override
    public String toString() {
        return "Loading";
    }

}
