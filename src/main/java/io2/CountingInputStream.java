/*
 * Abstract InputStream that keeps a running byte total through addCount and reads single bytes
 * through the array read.
 */
package io2;

import java.io.IOException;
import java.io.InputStream;

public abstract class CountingInputStream extends InputStream {
    public long bytesRead = 0L;
    public final byte[] singleByte = new byte[1];

    public final void addCount(int count) {
        // -1 is the end-of-stream value of read, so it is not added to the total.
        if (count != -1) {
            this.bytesRead += (long)count;
        }

    }

    @Override
    public final int read() throws IOException {
        // Masking with 255 turns byte -1 into 255, keeping data bytes apart from the -1 end
        // marker.
        return this.read(this.singleByte, 0, 1) != -1 ? this.singleByte[0] & 255 : -1;
    }
}
