package io.garbebex.help.domain.component.media;

import android.content.Context;

import cache.DiskCache;

import context.Continuation;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import kotlin.Unit;

import app.dispatch7.DispatchLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import scheduling.CoroutineDispatcher;
import scheduling.Dispatchers;

/**
 * Downloads media into a disk cache named "media_cache" under the given context.
 */
public final class CachedMediaDownloader {
    public final DiskCache cache;

    public CachedMediaDownloader(Context context) {
        this.cache = new DiskCache(context, "media_cache");
    }

    public final Object download(String str, DispatchLambda dispatchLambda, Continuation continuation) {
        Dispatchers defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // The download block runs on CoroutineDispatcher.INSTANCE, and the caller suspends until
        // it finishes.
        Object result = CoroutineBuilders.withContext(CoroutineDispatcher.INSTANCE, new CachedMediaDownloader$download$2(this, str, dispatchLambda, null), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller is resumed later. Otherwise the block's
        // result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
