/*
 * Runs one link of IntegrityTokenProvider's task chain, which creates kind 1 first and kind 0
 * second. Kind 1, and any kind other than 0, turns the nonce result into a Play Integrity token
 * request. Kind 0 takes the token response and starts TokenExchangeCall on the blocking executor.
 * Each branch returns a Task, so the next onSuccessTask waits for it; a failure in any link fails
 * the whole chain.
 */
package playintegrity;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import integritytoken.IntegrityTokenHolder;

import tokenexchange.TokenExchangeCall;

/**
 * One step of the integrity token chain: kind 0 hands the received integrity token on, any other
 * kind requests an integrity token for the nonce.
 */
public final class TokenStep implements SuccessContinuation {

    public final int kind;
    public final IntegrityTokenProvider owner;

    public TokenStep(IntegrityTokenProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Task then(Object obj) {
        switch (kind) {
            case 0: {
                // The token string is wrapped in IntegrityTokenHolder and handed to
                // TokenExchangeCall with kind 12. It runs on blockingExecutor, so the blocking
                // call stays off the executor that runs the chain's steps.
                IntegrityTokenResponse response = (IntegrityTokenResponse) obj;
                IntegrityTokenProvider provider = owner;
                String googleToken = response.token();
                IntegrityTokenHolder holder = new IntegrityTokenHolder(googleToken);
                TokenExchangeCall callable = new TokenExchangeCall(12, provider, holder);
                Task task = Tasks.call(provider.blockingExecutor, callable);
                return task;
            }
            default: {
                // The previous link must produce a NonceRequest; any other object throws
                // ClassCastException.
                NonceRequest nonce = (NonceRequest) obj;
                IntegrityTokenProvider provider = owner;
                // projectNumber comes from the Firebase options' GCM sender id. Long.parseLong
                // throws NumberFormatException, failing the task, if that value is null or not a
                // decimal number.
                long projectNumber = Long.parseLong(provider.projectNumber);
                IntegrityTokenRequest request = IntegrityTokenRequest.builder()
                        .setCloudProjectNumber(projectNumber)
                        .setNonce(nonce.nonce)
                        .build();
                return provider.integrityManager.requestIntegrityToken(request);
            }
        }
    }
}
