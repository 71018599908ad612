/*
 * Callback contract: pushAudio takes a ByteBuffer and a length, handleGameASR takes a string, and
 * stopASR takes nothing.
 */
package app.speech;

import java.nio.ByteBuffer;

public interface AsrCallback {
    void pushAudio(ByteBuffer data, int length);

    void handleGameASR(String text);

    void stopASR();
}
