/*
 * Declares the operations of an audio player. Start and resume report a Boolean result through a
 * Continuation, pause and stop return a Boolean directly, and there are queries for volume and
 * playback position.
 */
package audio;

import kotlin.coroutines.Continuation;

public interface AudioEngine {
    Object onStart(final int loopbackCount, final String filePath, final Continuation<? super Boolean> continuation);
    
    boolean isEnabled(final int volume);
    
    int getAudioMixingCurrentPosition();
    
    int getVolume();
    
    Object onResume(final Continuation<? super Boolean> continuation);
    
    Boolean onPause();
    
    Boolean onStop();
}
