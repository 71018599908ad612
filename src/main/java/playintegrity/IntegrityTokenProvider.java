package playintegrity;

import retry.RetryPolicy;

import noncefetch.NonceCall;

import com.google.firebase.FirebaseApp;

import continuations.ResponseContinuation;

import apiclient.ApiClient;

import noncerequest.NonceRequestPayload;

import tokenprovider.TokenProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;

import java.util.concurrent.Executor;

/**
 * Acquires a Play Integrity token: first obtaining a nonce on the blocking executor, then asking the
 * Play Integrity API for a token for that nonce, and finally handing that token on.
 */
public final class IntegrityTokenProvider implements TokenProvider {
  /** Cloud project number passed with each integrity token request. */
  public final String projectNumber;
  public final IntegrityManager integrityManager;
  public final ApiClient apiClient;
  public final Executor backgroundExecutor;
  public final Executor blockingExecutor;
  public final RetryPolicy retryPolicy;

  /**
   * Reads the project number and builds the manager, client and retry policy once. Both executors
   * are kept as given.
   */
  public IntegrityTokenProvider(FirebaseApp appInfo, Executor backgroundExecutor, Executor blockingExecutor) {
    appInfo.ensureActive();
    String projectNumber = appInfo.getOptions().getGcmSenderId();
    appInfo.ensureActive();
    IntegrityManager manager = IntegrityManagerFactory.create(appInfo.context);
    ApiClient client = new ApiClient(appInfo);
    RetryPolicy retry = new RetryPolicy(3);
    this.projectNumber = projectNumber;
    this.integrityManager = manager;
    this.apiClient = client;
    this.backgroundExecutor = backgroundExecutor;
    this.blockingExecutor = blockingExecutor;
    this.retryPolicy = retry;
  }

  @Override
  public final Task getToken() {
    NonceRequestPayload payload = new NonceRequestPayload();
    NonceCall callable = new NonceCall(8, this, payload);
    // Only the nonce fetch and the token hand-off run on the blocking executor. The continuations
    // run on the background executor.
    Task nonceTask = Tasks.call(blockingExecutor, callable);

    // nonce -> Play Integrity token request -> token hand-off -> final result
    TokenStep requestStep = new TokenStep(this, 1);
    Executor executor = this.backgroundExecutor;
    // Order matters because each step casts the result of the one before it. A failure at any step
    // skips the rest and fails the returned task.
    Task result = nonceTask.onSuccessTask(executor, requestStep)
        .onSuccessTask(executor,
            new TokenStep(this, 0))
        .onSuccessTask(executor,
            new ResponseContinuation(17));
    return result;
  }
}
