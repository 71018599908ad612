/*
 * Wraps one captured argument and a flag word so that a single Function2 object can replay any of
 * nine composable calls, with the selector fixed at construction choosing which one. invoke
 * expects a Composer as its first argument and an Integer as its second. It casts the stored
 * content to the type the chosen call needs, derives a flag word, makes the call and returns
 * Unit.INSTANCE. All fields are final, so an instance replays the same call with the same content
 * each time it is invoked.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import app.chat.message.AudioMessage;
import app.pdf.state.PdfViewerState;
import app.support.utils.AppUtils;

import category.CategoryDetailsState;

import chat.ChatPayload;

import content.ComposableContent;

import kotlin.Unit;

import cursor.CursorUtil;

import functions.Function2;

import home.HomeToolbarListener;

import io.garbebex.diamonds.ui.promo.PromoScreenKt;
import io.garbebex.games.domain.entity.Car;
import io.garbebex.games.domain.entity.RoadType;
import io.garbebex.help.ui.chat.component.ChatMessageContentKt;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;

import java.util.List;

import state.ComposeUtils;

import text.AnnotatedText;

public final class CarContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 7 map to fixed calls, and any other value,
     * negative ones included, falls to the default branch, which renders a PdfViewerState.
     */
    public final int selector;
    /**
     * Holds the single argument passed to the chosen call. Its runtime type must match the cast in
     * that branch, for example a RoadType for selector 2, or invoke throws ClassCastException.
     */
    public final Object content;
    /**
     * Bit word passed on to the callee. Most branches set bit 0 before converting it, while
     * selector 3 passes it unchanged as a separate int argument.
     */
    public final int flags;

    /**
     * Constructor for the Car branch. It fixes the selector at 3 whatever i2 holds, so the int i
     * becomes the extra int argument of that branch's call.
     */
    public CarContentLambda(Car car, int i, int i2) {
        this.selector = 3;
        this.content = car;
        this.flags = i;
    }

    /**
     * General constructor: the caller supplies the selector as i2 and must pair it with a content
     * object of the type that branch casts to.
     */
    public CarContentLambda(Object obj, int i, int i2) {
            this.selector = i2;

            this.content = obj;
            this.flags = i;
        }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch follows the same steps: cast the Composer, unbox the Integer, derive the
        // flag word, call the composable and return Unit. A null second argument throws
        // NullPointerException at the unboxing step, before anything is called.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before conversion, so a stored flags of 4 reaches
                // updateChangedFlags as 5, and 5 stays 5.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                DocumentContentComposeKt.DocumentsToolbar((HomeToolbarListener) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                AppUtils.SupportMessageText((AnnotatedText) this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.flags | 1);
                ComposableContent.RoadTypeBadge((RoadType) this.content, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches this passes the constant 1 here. The stored flags
                // instead travel unmodified as the int argument after the Car.
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(1);
                android.support.v4.media.session.b.a((Car) this.content, this.flags, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = ComposeUtils.updateChangedFlags(this.flags | 1);
                ReviewContentComposeKt.ProfileSummary((ChatPayload) this.content, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = ComposeUtils.updateChangedFlags(this.flags | 1);
                PromoScreenKt.TermsList((List) this.content, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = ComposeUtils.updateChangedFlags(this.flags | 1);
                ChatMessageContentKt.AudioPlayButton((AudioMessage) this.content, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = ComposeUtils.updateChangedFlags(this.flags | 1);
                CursorUtil.CategoryDetails((CategoryDetailsState) this.content, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            // Reached for selector 8 and for any value outside 0 to 7; content must then be a
            // PdfViewerState.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = ComposeUtils.updateChangedFlags(this.flags | 1);
                com.acutecoder.pdfviewer.compose.ui.a_2.h((PdfViewerState) this.content, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
        }
    }
}
