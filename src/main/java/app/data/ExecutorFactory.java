/*
 * Supplies an executor resource and a data-binding listener factory: b() creates a cached thread
 * pool and e() shuts down an executor handed back to it, so the two pair as create and release.
 * f() builds an n listener for a binding's local field and returns its a reference.
 */
package app.data;

import Px.L1;
import Px.U_2;

import androidx.databinding.n;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.r_2;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorFactory implements L1, androidx.databinding.c_2 {
    public static final ExecutorFactory cachedExecutor = new ExecutorFactory(0);
    public static final ExecutorFactory secondExecutor = new ExecutorFactory(1);
    public static final ExecutorFactory thirdExecutor = new ExecutorFactory(2);

    public ExecutorFactory(int kind) {}

    @Override
    public Object b() {
        // Threads come from the ThreadFactory that U_2.e returns for the name pattern
        // grpc-okhttp-%d; the cached pool reuses idle threads and creates new ones on demand.
        return Executors.newCachedThreadPool(U_2.e("grpc-okhttp-%d"));
    }

    @Override
    public void e(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public r_2 f(ViewDataBinding observer, int localFieldId, ReferenceQueue referenceQueue) {
        return new n(observer, localFieldId, referenceQueue).a;
    }

    public ExecutorFactory() {}
}
