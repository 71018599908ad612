package app.ads3;

public final class Empty extends UiState2 {

    public static final Empty instance = new Empty();
}
