/*
 * Pool of ValidationResult objects guarded by one static lock. recycle appends to the end and
 * obtain takes from the front, so the oldest entry is handed out first.
 */
package app.pool;

import com.clevertap.android.sdk.validation.ValidationResult;

import java.util.ArrayList;

public final class ObjectPool {
    public static final Object LOCK = new Object();
    public ArrayList pool;

    public final ValidationResult obtain() {
        synchronized (LOCK) {
            try {
                // An empty pool, or any exception raised here, yields null instead of an object.
                boolean isEmpty = this.pool.isEmpty();
                if (true ^ isEmpty) {
                    return (ValidationResult) this.pool.remove(0);
                }
                return null;
            } catch (Exception unused) {
                return null;
            }
        }
    }

    public final void recycle(ValidationResult pooledObject) {
        synchronized (LOCK) {
            try {
                int size = this.pool.size();
                // Past 50 entries the oldest ten are dropped
                if (size > 50) {
                    // The size check runs before the new object is added. With 51 entries, indices
                    // 10 to 50 (41 objects) are copied and the new one is appended, leaving 42.
                    ArrayList arrayList = new ArrayList();
                    for (int i = 10; i < size; i++) {
                        arrayList.add((ValidationResult) this.pool.get(i));
                    }
                    arrayList.add(pooledObject);
                    this.pool = arrayList;
                } else {
                    this.pool.add(pooledObject);
                }
            } catch (Exception unused) {
            }
        }
    }
}
