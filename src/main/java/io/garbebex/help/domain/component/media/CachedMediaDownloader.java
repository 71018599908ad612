/*
 * Downloads media into a file cache named "media_cache" built from the given Context. The download
 * runs on the IO dispatcher, so callers can suspend on it from any thread.
 */
package io.garbebex.help.domain.component.media;

import android.content.Context;

import filecache.Callback2;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CachedMediaDownloader {
    /**
     * Cache that downloadToCache writes into; one instance lives for the life of this downloader.
     */
    public final Callback2 cache;

    public CachedMediaDownloader(Context context) {
        this.cache = new Callback2(context, "media_cache");
    }

    public final Object download(String str, Function1 dispatchLambda, Continuation continuation) {
        CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        Object result = CoroutineBuilders.withContext(CoroutineDispatchers.IO, (kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object>) (scope, c$) -> DownloadToCacheKt.downloadToCache((CoroutineScope) scope, this, str, dispatchLambda), continuation);
        // The body's value is dropped: a suspended call returns the suspension marker, and
        // otherwise the caller gets Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
