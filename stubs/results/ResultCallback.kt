// Stand-in: the activity-result callback under the name the app's code imports (results.ResultCallback);
// it is the served androidx.activity ActivityResultCallback.
package results

typealias ResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>
