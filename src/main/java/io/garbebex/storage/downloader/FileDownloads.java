/*
 * Runs a file download on the IO dispatcher as a suspending call for Kotlin coroutines.
 */
package io.garbebex.storage.downloader;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.download2.DownloadManagerHelper;

import java.io.File;

public abstract class FileDownloads {

    /**
     * Uses withContext to switch to CoroutineDispatchers.IO and runs downloadFlow there with the
     * given manager, file and URL. The return is whatever withContext gives back, which may be the
     * coroutine suspension marker rather than the final value.
     */
    public static Object download(Continuation continuation, File destinationFile, String url, DownloadManagerHelper downloadManager) {
        // Reads the IO dispatcher holder; the value itself is not used further.
        CoroutineDispatcher ioScheduler = CoroutineDispatchers.io;
        return CoroutineBuilders.withContext(
                CoroutineDispatchers.IO,
                (Function2<CoroutineScope, Continuation<Object>, Object>) (scope, blockContinuation) ->
                        DownloadFlowKt.downloadFlow(downloadManager, destinationFile, url, blockContinuation),
                continuation
        );
    }
}
