/*
 * Holds two shared a_2 instances, one wrapping MixingControllerWrapper.instance and one wrapping
 * ErrorContent.instance. The false flag and the integer keys are passed through unchanged.
 */
package compose;

public abstract class ComposeLambdas {

    public static final androidx.compose.runtime.internal.a_2 ContentLambda =
            new androidx.compose.runtime.internal.a_2(MixingControllerWrapper.instance, false, -1136964969);
    public static final androidx.compose.runtime.internal.a_2 ActionLambda =
            new androidx.compose.runtime.internal.a_2(ErrorContent.instance, false, -1145454188);

}
