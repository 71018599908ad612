/*
 * Builds four static a_2 objects once, when the class loads. Each wraps a shared
 * RatingComposableLambda or HomeComposables instance together with false and a fixed int key.
 * Every reader gets the same instances, and touching any field first forces the wrapped lambda
 * classes to initialise.
 */
package app.home.ui3;

import androidx.compose.runtime.internal.a_2;

public abstract class RatingComposableCache {
    public static final a_2 rateLambdaDefault;
    public static final a_2 rateLambdaChecked;
    public static final a_2 rateLambdaBox;
    public static final a_2 rateLambdaSheet;

    static {
        RatingComposableLambda ratingComposableLambda = RatingComposableLambda.iconLambda;
        rateLambdaDefault = new a_2(ratingComposableLambda, false, 1002097920);
        HomeComposables homeComposables = HomeComposables.buttonContent;
        rateLambdaChecked = new a_2(homeComposables, false, -1011519781);
        HomeComposables homeComposables2 = HomeComposables.boxContent;
        rateLambdaBox = new a_2(homeComposables2, false, 1071208867);
        RatingComposableLambda ratingComposableLambda2 = RatingComposableLambda.textLambda;
        rateLambdaSheet = new a_2(ratingComposableLambda2, false, -190968148);
    }
}
