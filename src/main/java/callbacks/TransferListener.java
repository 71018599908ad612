/*
 * Callback for a transfer's lifecycle: start, progress as current of total, then success or a
 * coded result.
 */
package callbacks;

import results.TransferResult;

public interface TransferListener {
    public void onStart();

    public void onProgress(long current, long total);

    public void onSuccess(String result, TransferResult info);

    public void onResult(int code, String result, TransferResult info);
}
