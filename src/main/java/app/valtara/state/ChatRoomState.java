/*
 * Immutable holder of three mapper references set once by the constructor, stored under
 * room-related field names that do not match their quiz mapper types.
 */
package app.valtara.state;

public final class ChatRoomState {
    public final QuizQuestionMapper roomInfo;

    public final QuizAnswerMapper memberList;

    public final QuizDetailsMapper payLiveEvent;

    public ChatRoomState(QuizQuestionMapper roomInfo, QuizAnswerMapper memberList, RoomBuilder rooms,
                         QuizDetailsMapper payLiveEvent) {
        this.roomInfo = roomInfo;
        this.memberList = memberList;
        this.payLiveEvent = payLiveEvent;
    }
}
