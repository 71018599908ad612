/*
 * Builds two static composable lambda holders when the class loads, one wrapping
 * HomeLoadingItem.titleItem and one wrapping messageItem, each with its own fixed int key and a
 * false flag.
 */
package astro.home;

public abstract class AstroHomeComposables {
    public static final androidx.compose.runtime.internal.a_2 homeLambda;
    public static final androidx.compose.runtime.internal.a_2 homeLambdaAlt;

    static {
        HomeLoadingItem titleItem = HomeLoadingItem.titleItem;
        homeLambda = new androidx.compose.runtime.internal.a_2(titleItem, false, -1722944161);
        HomeLoadingItem messageItem = HomeLoadingItem.messageItem;
        homeLambdaAlt = new androidx.compose.runtime.internal.a_2(messageItem, false, 1134523580);
    }
}
