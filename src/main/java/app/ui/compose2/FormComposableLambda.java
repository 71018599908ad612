/*
 * Defers a call to the document upload card: the constructor captures every argument the card
 * takes, and invoke replays them with the supplied Compose composer and returns kotlin.Unit.
 */
package app.ui.compose2;

import fields.FieldOptions;
import forms.FieldStyle;
import functions.Function2;
import functions.ValueCallback2;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import app.ui.layout2.Modifier2;
import state.ComposeUtils;

public final class FormComposableLambda implements Function2 {
    public final Modifier2 modifier;
    public final String firstText;
    public final boolean flag;
    public final String secondText;
    public final int firstValue;
    public final int secondValue;
    public final FieldOptions options;
    public final FieldStyle style;
    public final ValueCallback2 onChange;
    /**
     * ORed with 1 before being passed through ComposeUtils.updateChangedFlags on each invoke; a
     * stored 384, for example, is sent as 385.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the card's last argument, unlike changed, which is first combined
     * with 1.
     */
    public final int defaults;

    public FormComposableLambda(Modifier2 modifier2, String firstText, boolean flag, String secondText, int firstValue, int secondValue, FieldOptions fieldOptions, FieldStyle fieldStyle, ValueCallback2 valueCallback2, int changed, int defaults) {
        this.modifier = modifier2;
        this.firstText = firstText;
        this.flag = flag;
        this.secondText = secondText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.options = fieldOptions;
        this.style = fieldStyle;
        this.onChange = valueCallback2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        DocumentContentComposeKt.DocumentUploadCard(this.modifier, this.firstText, this.flag, this.secondText, this.firstValue, this.secondValue, this.options, this.style, this.onChange, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
