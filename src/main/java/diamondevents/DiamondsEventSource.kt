package diamondevents

/**
 * Where a diamonds purchase starts from, under the name the audio room uses: the purchase analytics handler the
 * purchase flow carries (the view model's factory hands in the DiamondsErrorHandler); its screenName goes with the
 * purchase events. The audio room sets "AUDIO_TAB".
 */
typealias DiamondsEventSource = handler.DiamondsErrorHandler
