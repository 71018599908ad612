/*
 * Defers a composable call: holds a name and a count, and when invoke runs with a Composer it
 * renders them through GameUiHelpers.RecordHeader or ActionRouter.LabeledCount, depending on
 * variant. The second invoke argument must be an Integer. Each branch passes k0.b.N(1) as the
 * final argument and returns q_2.a.
 */
package app.car;

import VA.q_2;

import app.games.ui.GameUiHelpers;
import app.router.ActionRouter;

import kB.n;

public final class ActionComposableLambda implements n {
    public final int count;
    public final String name;
    public final int variant;

    public ActionComposableLambda(String name, int count, int flags, int variant) {
        this.variant = variant;
        this.name = name;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only variant 0 takes the header branch; every other value, such as 1 or -3, falls to
        // default and renders the labeled count.
        switch (i) {
            case 0:
                int headerChanged = k0.b.N(1);
                String headerName = this.name;
                int headerCount = this.count;
                GameUiHelpers.RecordHeader(headerName, headerCount, composer, headerChanged);
                return q_2.a;
            default:
                int itemChanged = k0.b.N(1);
                String itemName = this.name;
                int itemCount = this.count;
                ActionRouter.LabeledCount(itemName, itemCount, composer, itemChanged);
                return q_2.a;
        }
    }
}
