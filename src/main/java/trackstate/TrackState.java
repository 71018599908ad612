/*
 * Per-track playback state built from a TrackGroup by bind. It keeps the group and its timestamp,
 * a decoders map from each track's index to that track's value, one shared PacketBuffer, and a
 * pending map giving each track index its own new PacketBuffer. Each bind replaces all of these,
 * so earlier buffers are dropped.
 */
package trackstate;

import android.util.SparseArray;

import java.util.ArrayList;

import buffers.PacketBuffer;
import media.TrackGroup;

public final class TrackState {

    public TrackGroup track;
    public long timestamp;
    public SparseArray decoders;
    public PacketBuffer buffer;
    public SparseArray pending;
    public final int trackId;

    public TrackState(int id) {
        this.trackId = id;
    }
    public final void bind(TrackGroup binding) {
        track = binding;
        timestamp = binding.getTimestamp();
        SparseArray decoders = new SparseArray();
        ArrayList audioTracks = binding.tracks;
        int trackCount = audioTracks.size();
        // Keys run from 0 to size minus 1; an empty tracks list gives empty decoders and pending
        // maps.
        for (int index = 0; index < trackCount; index++) {
            decoders.put(index, binding.getTrack(index).value.get());
        }
        this.decoders = decoders;
        buffer = new PacketBuffer();
        SparseArray pending = new SparseArray();
        this.pending = pending;
        int trackCount2 = audioTracks.size();
        // Each index gets a distinct PacketBuffer, separate from the shared buffer created above.
        for (int index = 0; index < trackCount2; index++) {
            PacketBuffer buffer = new PacketBuffer();
            pending.put(index, buffer);
        }
    }
}
