package app.ads3;

public final class Loading extends UiState2 {
}
