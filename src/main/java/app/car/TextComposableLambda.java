/*
 * Holds three strings and, when invoke runs with a Composer, renders them either as
 * GameUiHelper.RaceResultRow or as GameUiHelpers.CarInfoCard, chosen by variant. Both branches
 * pass the fixed k0.b.N(55) result rather than anything derived from the stored fields. The second
 * invoke argument must be an Integer. The return value is always q_2.a.
 */
package app.car;

import VA.q_2;

import app.games.ui2.GameUiHelper;
import app.games.ui.GameUiHelpers;

import kB.n;

public final class TextComposableLambda implements n {
    public final int variant;
    public final String name;
    public final String value;
    public final String label;

    public TextComposableLambda(int i, int variant, String name, String value, String label) {
        this.variant = variant;
        this.name = name;
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only variant 0 renders the race result row; any other value renders the car info card.
        switch (i) {
            case 0:
                int rowChanged = k0.b.N(55);
                String rowName = this.name;
                String rowValue = this.value;
                String rowLabel = this.label;
                GameUiHelper.RaceResultRow(rowName, rowValue, rowLabel, composer, rowChanged);
                return q_2.a;
            default:
                int cardChanged = k0.b.N(55);
                String cardName = this.name;
                String cardValue = this.value;
                String cardLabel = this.label;
                GameUiHelpers.CarInfoCard(cardName, cardValue, cardLabel, composer, cardChanged);
                return q_2.a;
        }
    }
}
