package app.orderhistory;

import VA.q_2;

import androidx.compose.runtime.d_2;

import kB.n;

public final class ContentLambda implements n
{
    public static final ContentLambda instance = new ContentLambda();

    @Override
    public final Object invoke(final Object obj, final Object obj2)
    {
        final d_2 composer = (d_2) obj;
        // Low two bits equal to 2 with x() true calls K(); either way nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x())
        {
            composer.K();
        }
        return q_2.a;
    }
}
