package app.ui.compose2;

import androidx.compose.runtime.Composer;
import chat.ChatPayload;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import io.garbebex.profile.ui.documents.DocumentUpdateListener;
import io.garbebex.profile.ui.documents.DocumentsActivity;
import io.garbebex.profile.ui.documents.DocumentsViewModel;
import state.f0_2;
import theme.AppThemeKt;
import toolbar.HomeToolbarListener;
import VA.f_2;
import VA.q_2;

/**
 * Composable lambda for {@link DocumentsActivity}: case 0 renders the documents
 * screen from the view model's states, the other case wraps case 0 in the app theme.
 */
public final class DocumentsScreenLambda implements kB.n {
    public final int caseIndex;
    public final DocumentsActivity activity;

    /**
     * caseIndex 0 renders the screen, and any other value wraps it in AppTheme.
     */
    public DocumentsScreenLambda(DocumentsActivity activity, int caseIndex) { this.caseIndex = caseIndex; this.activity = activity; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // This is the same check as in TextLambda: when the low two bits equal 2 and
                // composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DocumentsActivity self = this.activity;
                    Object viewModel = self.viewModel;
                    // Both states are read from the same object that viewModel yields, so the
                    // primary and secondary payloads come from one view model.
                    f0_2 primaryState = androidx.lifecycle.compose.a_2.c(((DocumentsViewModel)((f_2)viewModel).getValue()).primaryFlow, composer);
                    f0_2 secondaryState = androidx.lifecycle.compose.a_2.c(((DocumentsViewModel)((f_2)viewModel).getValue()).secondaryFlow, composer);
                    ChatPayload primary = (ChatPayload)primaryState.getValue();
                    ChatPayload secondary = (ChatPayload)secondaryState.getValue();
                    // documentsLazy must yield a HomeToolbarListener, or the cast throws
                    // ClassCastException.
                    HomeToolbarListener toolbarListener = (HomeToolbarListener)((f_2)self.documentsLazy).getValue();
                    composer.startReplaceGroup(-1898059711);
                    boolean changed = composer.changedInstance(self);
                    Object remembered = composer.rememberedValue();
                    // A new DocumentUpdateListener is built only when composer.changedInstance(self) is true or
                    // composer.rememberedValue() returns k0.e_2.a. Otherwise the stored value is reused as the
                    // callback.
                    if (changed || remembered == k0.e_2.a) {
                        remembered = new DocumentUpdateListener(self);
                        composer.updateRememberedValue(remembered);
                    }

                    kB.k_2 updateCallback = (kB.k_2)remembered;
                    composer.endReplaceGroup();
                    DocumentContentComposeKt.DocumentsScreen((w0.n)null, primary, secondary, toolbarListener, updateCallback, composer, 0);
                }

                return q_2.a;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This wraps a new case-0 lambda for the same activity, so the theme and the
                    // screen always share one activity.
                    AppThemeKt.AppTheme(false, false, s0.e_2.b(522763297, new DocumentsScreenLambda(this.activity, 0), composer), composer, 3072, 7);
                }

                return q_2.a;
            }
        }
    }
}
