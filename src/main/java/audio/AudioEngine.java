package audio;

import kotlin.coroutines.Continuation;

public interface AudioEngine {
    Object connect(final Continuation continuation);
    
    Object sendMessage(final int id, final Continuation continuation, final String message);
    
    boolean isEnabled(final int id);
    
    int getAudioMixingCurrentPosition();
    
    int getVolume();
    
    /**
     * onPause and onStop return a boxed Boolean, so the result can be null.
     */
    Boolean onPause();
    
    Boolean onStop();
}
