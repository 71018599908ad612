/*
 * Builds two static a_2 objects once, at class load, wrapping
 * RatingComposableLambda.closeIconLambda and HomeComposables.outlinedButtonContent with fixed
 * keys; all readers share them.
 */
package app.home.ui3;

import androidx.compose.runtime.internal.a_2;

public abstract class RatingDialogComposables {
    public static final a_2 dialogLambdaDefault;
    public static final a_2 dialogLambdaChecked;

    static {
        RatingComposableLambda ratingComposableLambda = RatingComposableLambda.closeIconLambda;
        dialogLambdaDefault = new a_2(ratingComposableLambda, false, -1251269643);
        HomeComposables homeComposables = HomeComposables.outlinedButtonContent;
        dialogLambdaChecked = new a_2(homeComposables, false, 1734983544);
    }
}
