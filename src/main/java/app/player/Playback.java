/*
 * Contract for starting, pausing and setting the volume of playback.
 */
package app.player;

public interface Playback {
    public void play();

    public void pause();

    public void setVolume(float f);
}
