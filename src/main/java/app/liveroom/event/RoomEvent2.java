package app.liveroom.event;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.modules.DependencyFactory;

// Not marked @Serializable: the serialization plugin reads a marked Java superclass as a Kotlin one and fails on the
// Kotlin subclasses (RoomClosure, HostTurnedOffCamera); the subclasses are registered by name in DiConfigBlock kind 3.
public abstract class RoomEvent2 {
    public static final RoomEventCompanion Companion = new RoomEventCompanion();
    // Lazily created serializer for this hierarchy.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(6));
}
