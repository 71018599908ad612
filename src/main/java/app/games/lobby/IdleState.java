/*
 * Stateless singleton board content that prints as "Idle"; it has no fields, and its hash is a
 * fixed constant.
 */
package app.games.lobby;

import app.games.board.GameBoardContent;

public final class IdleState extends GameBoardContent {
    public static final IdleState INSTANCE = new IdleState();

    public int hashCode() {
        return -2069614441;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any IdleState equals any other, since there is no field to compare.
            return !(other instanceof IdleState) ? false : true;
        }
    }

    @Override
    public String toString() {
        return "Idle";
    }

}
