package io.garbebex.storage.downloader;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import scheduling.IoContext;
import scheduling.IoScheduler;

import suspending.Continuation;

import app.download2.DownloadManagerHelper;

import java.io.File;

public abstract class FileDownloads {

    /**
     * A continuation-passing suspend call. It returns either the download result or the suspension
     * marker, and the work itself runs on the IO context.
     */
    public static Object download(Continuation continuation, File destinationFile, String url, DownloadManagerHelper downloadManager) {
        // Reads the IO dispatcher holder; the value itself is not used further.
        IoScheduler ioScheduler = CoroutineDispatchers.io;
        return CoroutineBuilders.withContext(
                IoContext.instance,
                new AndroidFileDownloader$download$2(
                        null,
                        destinationFile,
                        url,
                        downloadManager
                ),
                continuation
        );
    }
}
