package audio;

import ZA.b;

public interface AudioEngine {
    Object connect(final b continuation);
    
    Object sendMessage(final int id, final b continuation, final String message);
    
    boolean isEnabled(final int id);
    
    int getAudioMixingCurrentPosition();
    
    int getVolume();
    
    /**
     * onPause and onStop return a boxed Boolean, so the result can be null.
     */
    Boolean onPause();
    
    Boolean onStop();
}
