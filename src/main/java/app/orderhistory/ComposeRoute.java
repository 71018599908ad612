/*
 * A two-argument function object, called with a Composer and a change-flags Integer, that renders
 * one of three composables selected by kind. The three constructors differ in parameter order and
 * set kind to 1, 0 and 2; the last stores a Modifier2 in name and a TextStyle in callback, so
 * those fields' real types depend on the constructor used. invoke casts them back: kind 0 calls
 * BindingAdapters.ItemRow, kind 1 calls a_2.o, and any other kind calls PromoScreenKt.PromoText.
 */
package app.orderhistory;

import VA.q_2;

import androidx.compose.runtime.Composer;

import app.ui.layout2.Modifier2;

import binding3.BindingAdapters;

import callbacks.ValueCallback2;

import io.garbebex.diamonds.ui.promo.PromoScreenKt;

import kB.n;

import state.ComposeUtils;

import androidx.compose.ui.text.TextStyle;

public final class ComposeRoute implements n
{
    public final Object name;
    public final Object callback;
    public final int id;
    public final int size;
    public final int flags;
    public final int kind;

    public ComposeRoute(final int id, final int size, final String name, final ValueCallback2 callback, final int flags)
    {
        this.kind = 1;
        this.id = id;
        this.size = size;
        this.name = name;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * The trailing k parameter is ignored; only the argument order tells this constructor apart
     * from the first.
     */
    public ComposeRoute(final int id, final String name, final int size, final ValueCallback2 callback, final int flags, final int k)
    {
        this.kind = 0;
        this.id = id;
        this.name = name;
        this.size = size;
        this.callback = callback;
        this.flags = flags;
    }

    public ComposeRoute(final Modifier2 bindingAdapters, final int id, final TextStyle buttonTextStyle, final int size, final int flags)
    {
        this.kind = 2;
        this.name = bindingAdapters;
        this.id = id;
        this.callback = buttonTextStyle;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2)
    {
        switch (this.kind)
        {
            case 0:
            {
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch uses a fixed updateFlags(1) for the composer flags and passes the
                // stored flags to ItemRow as an ordinary argument.
                final int changed = ComposeUtils.updateFlags(1);
                final ValueCallback2 callback = (ValueCallback2) this.callback;
                final int flags = this.flags;
                BindingAdapters.ItemRow(this.id, (String) this.name, this.size, callback, flags, composer, changed);
                return q_2.a;
            }
            case 1:
            {
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the composer flags are derived from the stored flags with bit 1 set, unlike
                // the ItemRow branch.
                com.acutecoder.pdfviewer.compose.ui.a_2.o(this.id, this.size, (String) this.name,
                        (ValueCallback2) this.callback, composer,
                        state.ComposeUtils.updateFlags(this.flags | 1));
                return q_2.a;
            }
        }
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For the promo branch the stored size, not flags, supplies the change flags, and flags
        // goes in as the last argument.
        final int changed = ComposeUtils.updateFlags(this.size | 1);
        final TextStyle style = (TextStyle) this.callback;
        final int flags3 = this.flags;
        PromoScreenKt.PromoText((Modifier2) this.name, this.id, style, composer, changed, flags3);
        return q_2.a;
    }
}
