package profile.review.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposeLambdaHolder {
    /**
     * Static single instance wrapping the ThemedDataContent lambda, shared by every use.
     */
    public static final a_2 composableLambda = new a_2(ThemedDataContentKt.getThemedDataContent(), false, 2131828095);
}
