package events;

/**
 * Callback the media player is handed (DefaultMediaCallback, the Koin default, implements it); its
 * users call no member of it, so it declares none.
 */
public interface MediaCallback {
}
