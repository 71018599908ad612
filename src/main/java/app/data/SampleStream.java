/*
 * Bundles several fixed-behaviour callbacks: a buffer-pool factory, a clock reading elapsed
 * realtime, a stream whose reads always write the same values and which always reports ready, and
 * a data-binding listener factory.
 */
package app.data;

import Qx.p_2;

import W2.W_2;

import android.os.SystemClock;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.r_2;

import java.lang.ref.ReferenceQueue;

public final class SampleStream implements M8.a_2, W_2, androidx.databinding.c_2 {
    // The size is clamped to the range 4096..1048576.
    public static p_2 createBufferPool(int size) {
        return new p_2(new ZC.i_2(), Math.min(1048576, Math.max(4096, size)));
    }

    @Override
    public long a() {
        // Milliseconds since boot, including deep sleep, so it does not jump when the wall clock
        // changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void b() {
    }

    @Override
    public int c(K4.l_2 holder, O2.d_2 decoderInputBuffer, int flags) {
        // holder and flags are not read; every call sets the buffer's b field to 4 and returns -4.
        decoderInputBuffer.b = 4;
        return -4;
    }

    @Override
    public int d(long position) {
        // Returns 0 for every position without touching any state.
        return 0;
    }

    @Override
    public r_2 f(ViewDataBinding observer, int localFieldId, ReferenceQueue referenceQueue) {
        return new androidx.databinding.l_2(observer, localFieldId, referenceQueue).a;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
