// Stand-in for Firebase App Check's client under the names the app's code uses (appcheck.*); firebase-appcheck is not
// served, so no App Check provider is installed and the token source answers no token: TokenTaskContinuation's task
// fails, a failure AppCheckTokenProviderImpl already handles (empty token, retry after its timeout).
// AppCheckClient.task = the client's pending setup task (done), executor = the executor its continuations run on.
package appcheck

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.Executor

class AppCheckClient {
    @JvmField val task: Task<Void?> = Tasks.forResult(null)

    @JvmField val executor: Executor = TaskExecutors.MAIN_THREAD
}

class TokenTaskContinuation(@JvmField val client: AppCheckClient, @JvmField val kind: Int) :
    Continuation<Void?, Task<DefaultToken>> {
    override fun then(task: Task<Void?>): Task<DefaultToken> =
        Tasks.forException(FirebaseException("No App Check provider installed"))
}
