package app.beautification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterScreenKt;
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterViewModel;

import lambdas.ComposeLambdaKt;

import sheet.SheetKt;

public final class PagerContentLambda implements Function2
{
    public final int variant;
    public final FilterScreenFragment owner;
    
    public PagerContentLambda(final FilterScreenFragment owner, final int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // variant 0 draws the filter screen itself, any other variant wraps it in a bottom sheet
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer)o;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() is true,
                // composer.skipToGroupEnd() runs and nothing is drawn. For example, 6 & 3 is 2, so 6 takes that
                // path.
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The view model is read through the owner's createComponent() at draw time,
                    // not at construction.
                    RoomBeautificationFilterScreenKt.RoomBeautificationFilterScreen((RoomBeautificationFilterViewModel)this.owner.createComponent(), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The sheet's content is a fresh variant-0 lambda for the same owner.
                    SheetKt.BottomSheet(false, false, ComposeLambdaKt.lambda(2035700438, (Function2)new PagerContentLambda(this.owner, 0), composer), composer, 3078, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
