package app.ui.compose2;

import io.garbebex.profile.ui.documents.DocumentsActivity;
import app.ui.transition.TransitionConfig;
import VA.q_2;
import WA.l_2;

/**
 * Function lambda bound to a {@link DocumentsActivity}: case 0 builds the
 * parameters holder with the activity, its {@link TransitionConfig} and its
 * login flow; case 1 finishes the activity.
 */
public final class DocumentsActivityLambda implements callbacks.Provider {
    public final        DocumentsActivity activity;
    public final        int                                           caseIndex;

    /**
     * caseIndex 0 builds the parameters holder, and any other value finishes the activity.
     */
    public DocumentsActivityLambda(DocumentsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex; this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DocumentsActivity self = this.activity;
        switch (this.caseIndex) {
            case 0: {
                // The config holds a case-1 lambda over the same activity, so invoking it finishes
                // that activity.
                TransitionConfig transitionConfig = new TransitionConfig("ASTRO_DOCUMENTS", null, null,
                        new DocumentsActivityLambda(self, 1), 46);
                // The array order is activity, transition config, login flow (as the toolbar's AppNavigator reads them).
                return new org.koin.core.parameter.ParametersHolder(l_2.R0(new Object[]{self, transitionConfig, self.getLoginFlow()}), null);
            }
            default: {
                self.finish();
                return q_2.a;
            }
        }
    }
}
