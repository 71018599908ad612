/*
 * Call event that carries a boxed Long buffer expiry, which may be null, and prints it in
 * toString.
 */
package callstate;

public final class BufferInfo extends CallEvent {
    public final Long bufferExpireAt;

    public BufferInfo(Long l) {
        this.bufferExpireAt = l;
    }

    @Override
    public final String toString() {
        return "BufferInfo(bufferExpireAt=" + this.bufferExpireAt + ")";
    }
}
