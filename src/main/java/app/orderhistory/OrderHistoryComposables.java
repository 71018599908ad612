/*
 * Wraps AppBarLambda.instance and ContentLambda.instance in a_2 objects once, as shared static
 * constants.
 */
package app.orderhistory;

import androidx.compose.runtime.internal.a_2;

public abstract class OrderHistoryComposables
{
    public static final a_2 appBarLambda = new a_2(AppBarLambda.instance, false, -1474101761);

    public static final a_2 contentLambda = new a_2(ContentLambda.instance, false, 53641248);
}
