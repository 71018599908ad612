package diamondevents

/**
 * Where a diamonds purchase starts from: the screen name the purchase events carry. The audio room
 * sets "AUDIO_TAB".
 */
class DiamondsEventSource {
    var screenName: String = ""
}
