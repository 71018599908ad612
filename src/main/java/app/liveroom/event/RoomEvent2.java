package app.liveroom.event;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.modules.DependencyFactory;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class RoomEvent2 {
    public static final RoomEventCompanion Companion = new RoomEventCompanion();
    // Lazily created serializer for this hierarchy.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(6));
}
