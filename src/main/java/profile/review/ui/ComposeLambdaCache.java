/*
 * Holds one static wrapper around ReviewIconContent.INSTANCE, created once when the class is
 * initialised.
 */
package profile.review.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposeLambdaCache {
    public static final a_2 composableLambda = new a_2(ReviewIconContent.INSTANCE, false, 1450923710);
}
