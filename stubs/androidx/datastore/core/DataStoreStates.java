// Reads DataStore 1.0.0's package-private State classes (Data, ReadException, Final, UnInitialized) for the app's code, from their
// own package: the app's flow collectors switch on the state DataStore's data flow carries.
package androidx.datastore.core;

public final class DataStoreStates {
    private DataStoreStates() {}

    public static boolean isData(Object state) { return state instanceof Data; }

    public static Object dataValue(Object state) { return ((Data<?>) state).getValue(); }

    public static boolean isReadException(Object state) { return state instanceof ReadException; }

    public static Throwable readException(Object state) { return ((ReadException<?>) state).getReadException(); }

    public static boolean isFinal(Object state) { return state instanceof Final; }

    public static Throwable finalException(Object state) { return ((Final<?>) state).getFinalException(); }

    public static boolean isUnInitialized(Object state) { return state instanceof UnInitialized; }
}
