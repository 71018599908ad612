/*
 * Renders one ticket issue type as a text label inside a composition. When not skipped, it draws
 * the type's title with the theme's bodyMedium style, the onSurface color from the consumed color
 * scheme, and w.d(k_2.a, 1.0f) as its second argument.
 */
package app.help.ui;

import VA.q_2;

import androidx.compose.foundation.layout.w;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.k0_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;

import io.garbebex.help.domain.entity.ticket.RaisedTicket;

import kB.n;

import w0.k_2;

public final class IssueTypeLabel implements n {
    public final RaisedTicket.IssueType issueType;

    public IssueTypeLabel(RaisedTicket.IssueType issueType) {
        this.issueType = issueType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping. For example, changed = 2 while skipping.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title is read on every call that is not skipped, so issueType must be non-null.
            String title = this.issueType.getTitle();
            TextStyle textStyle = ((Typography) composer.consume(k0_2.a)).getBodyMedium();
            f0_2.b(title, w.d(k_2.a, 1.0f), f0.ColorSchemeColors.onSurface(composer.consume(androidx.compose.material3.h_2.a)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
        }
        return q_2.a;
    }
}
