/*
 * A stateless composable body shared through instance: it skips its group when the low two flag
 * bits equal 2 and the composer allows skipping, and otherwise draws nothing.
 */
package app.orderhistory;

import VA.q_2;

import androidx.compose.runtime.Composer;

import kB.n;

public final class ContentLambda implements n
{
    public static final ContentLambda instance = new ContentLambda();

    @Override
    public final Object invoke(final Object obj, final Object obj2)
    {
        final Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        return q_2.a;
    }
}
