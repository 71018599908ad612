package app.ads3;

public final class Idle extends UiState2 {

    public static final Idle instance = new Idle();
}
