package app.audio4;

/**
 * What holds the audio route of a room's engine.
 */
public interface AudioRouteProvider {
}
