/*
 * Returns the insets field of the InsetsHolder that z_2.c gives for the current composer, read
 * inside a replace group.
 */
package app.games.ui;

import insets.InsetsHolder;

import androidx.compose.foundation.layout.z_2;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public static final ComposableLambda INSTANCE = new ComposableLambda();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = ((Number) changed).intValue();
        // startReplaceGroup and endReplaceGroup must stay paired around the read; the key marks
        // this call site for the composer.
        composer.startReplaceGroup(-92649);
        WeakHashMap viewMap = InsetsHolder.viewMap;
        InsetsHolder imeInsets = z_2.c(composer);
        composer.endReplaceGroup();
        return imeInsets.insets;
    }
}
