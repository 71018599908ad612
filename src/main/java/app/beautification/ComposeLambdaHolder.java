/*
 * Holds one composable lambda, built once at class load around FilterScreenContent.INSTANCE.
 */
package app.beautification;

public abstract class ComposeLambdaHolder {
    final public static androidx.compose.runtime.internal.a_2 contentLambda;
    
    static {
        contentLambda = new androidx.compose.runtime.internal.a_2(FilterScreenContent.INSTANCE, false, 1797750059);
    }
}
