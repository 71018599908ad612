/*
 * Converts an ApiChildGameRoom response into a GameChildSession. It requires a room id, a game
 * name matching a GameName constant, a type matching a GameType constant and a status. It checks
 * them in that order, and the first failure throws InvalidResponseBodyException. Names and types
 * are matched against the constant names ignoring case. The status text is passed to
 * GameSessionStateMapper.Companion.parseState.
 */
package app.valtara.mapper;

import kotlin.text.StringsKt;

import io.garbebex.valtara.domain.entity.game.GameChildSession;
import io.garbebex.network.entity.rooms.ApiChildGameRoom;
import io.garbebex.network.exception.InvalidResponseBodyException;
import io.valtara.domain.entity.room.game.GameName;
import io.valtara.domain.entity.room.game.GameSessionState;
import io.valtara.domain.entity.room.game.GameType;

public final class GameChildSessionMapper {

    public final GameChildSession toGameChildSession(final ApiChildGameRoom apiChildGameRoom) {
        try {
            String roomId = apiChildGameRoom.getRoomId();
            // The room id is checked first, so a response missing several fields reports only the
            // missing roomId.
            if (roomId == null) {
                throw new InvalidResponseBodyException("roomId is missing");
            } else {
                Object matchedName;
                findName: {
                    String name = apiChildGameRoom.getName();
                    GameName[] values = GameName.values();
                    int index = 0;

                    for (int length = values.length; index < length; ++index) {
                        Object obj = values[index];
                        // Scans GameName constants in declaration order and stops at the first one
                        // StringsKt.equals (ignoring case) accepts against the response name. No match leaves matchedName null.
                        if (StringsKt.equals(((GameName) obj).name(), name, true)) {
                            matchedName = obj;
                            break findName;
                        }
                    }

                    matchedName = null;
                }

                // A null or unrecognised name both end here, since no constant name equals null.
                GameName gameName = (GameName) matchedName;
                if (gameName == null) {
                    throw new InvalidResponseBodyException("game name is not supported");
                } else {
                    Object type;
                    findType:
                    {
                        // Same first-match, case-ignoring scan as the name lookup. Here the loop
                        // variable itself carries the match out of the labelled block.
                        String typeName = apiChildGameRoom.getType();
                        GameType[] values = GameType.values();
                        int index = 0;

                        for (int length = values.length; index < length; ++index) {
                            type = values[index];
                            if (StringsKt.equals(((GameType) type).name(), typeName, true)) {
                                break findType;
                            }
                        }

                        type = null;
                    }
                    // The message reads "type is missing" both when the type is absent and when it
                    // names no GameType constant.
                    GameType gameType = (GameType) type;
                    if (gameType == null) {
                        throw new InvalidResponseBodyException("type is missing");
                    } else {
                        String status = apiChildGameRoom.getStatus();
                        if (status == null) {
                            throw new InvalidResponseBodyException("game session status is missing");
                        } else {
                            // The status is checked for null only; whatever parseState returns for
                            // the text becomes the session state.
                            GameSessionState parseState = GameSessionStateMapper.Companion.parseState(status);
                            return new GameChildSession(roomId, gameName, gameType, parseState);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable caught here, including the InvalidResponseBodyException thrown
            // above, propagates unchanged. The throw keyword only ends the branch for the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable as is, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime and the original
        // throwable is what gets thrown.
        throw (T) thrown;
    }
}
