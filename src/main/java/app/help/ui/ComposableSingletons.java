/*
 * Creates one a_2 wrapper for each of the four shared ComposableContent instances, each with false
 * and its own fixed int key. Callers then reuse these static wrappers rather than building new
 * ones.
 */
package app.help.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {
    public static final a_2 titleContent = new a_2(ComposableContent.firstContent, false, 515532873);
    public static final a_2 iconContent = new a_2(ComposableContent.secondContent, false, -1348232397);
    public static final a_2 bodyContent = new a_2(ComposableContent.thirdContent, false, 163829336);
    public static final a_2 actionContent = new a_2(ComposableContent.fourthContent, false, 870863861);
}
