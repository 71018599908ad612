// A stand-in for the desugared library's ConcurrentHashMap (the j$ classes that Android's D8 writes
// in when it desugars java.util): it is java.util.concurrent.ConcurrentHashMap.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
        super();
    }
}
