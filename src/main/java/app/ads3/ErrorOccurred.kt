package app.ads3

/**
 * The rewarded ad failed to load or timed out; the next request starts over from Empty.
 */
class ErrorOccurred : UiState2()
