// A stand-in for kotlinx.coroutines' builder functions under the short name a shrinker merged them
// into (DC.A_2; DC is the shrunk kotlinx.coroutines package): p = launch (with the default-argument
// mask of its Kotlin form: bit 1 leaves the context at its default, bit 2 the start), b = CoroutineScope(context),
// z = withContext, t/u = runBlocking, l = handleCoroutineException. Each hands on to the library.
package DC;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@SuppressWarnings("unchecked")
public final class A_2 {
    private A_2() {
    }

    public static Job p(Object scope, Object context, Object start, Object block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null
                ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart st = (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch((CoroutineScope) scope, ctx, st,
                (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block);
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Object z(Object context, Object block, Object continuation) {
        return BuildersKt.withContext((CoroutineContext) context,
                (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block,
                (Continuation<? super Object>) continuation);
    }

    public static Object t(Object context, Object block) {
        try {
            return BuildersKt.runBlocking((CoroutineContext) context,
                    (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    public static Object u(Object block) {
        return t(EmptyCoroutineContext.INSTANCE, block);
    }

    public static void l(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
