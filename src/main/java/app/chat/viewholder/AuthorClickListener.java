/*
 * Click listener that passes a fixed author to a ChatActions callback when the view is tapped. The
 * holder, author and type are set once in the constructor. On each click the holder's
 * clickCallback, a Function1, is invoked with that author.
 */
package app.chat.viewholder;

import app.chat.ui.ChatActions;
import kotlin.jvm.functions.Function1;

import android.view.View;

import io.garbebex.valtara.domain.entity.message.Author;

public final class AuthorClickListener implements View.OnClickListener {

    public final ChatActions holder;
    public final Author author;
    /**
     * Chooses the switch branch in onClick; 0, 1 and any other value run identical code.
     */
    public final int type;

    public AuthorClickListener(ChatActions authorActionHolder, Author author, int type) {
        this.type = type;
        this.holder = authorActionHolder;
        this.author = author;
    }

    @Override
    public final void onClick(View view) {
        // Every click type forwards the author to the holder's callback.
        switch (this.type) {
            case 0: {
                ChatActions holder = this.holder;
                // A null holder or a null callback makes the click do nothing, without throwing.
                if (holder != null) {
                    Function1 callback = holder.clickCallback;
                    if (callback != null) {
                        callback.invoke(this.author);
                    }
                }
                return;
            }
            case 1: {
                ChatActions holder = this.holder;
                if (holder != null) {
                    Function1 callback = holder.clickCallback;
                    if (callback != null) {
                        callback.invoke(this.author);
                    }
                }
                return;
            }
            default: {
                ChatActions holder = this.holder;
                if (holder != null) {
                    Function1 callback = holder.clickCallback;
                    if (callback != null) {
                        callback.invoke(this.author);
                    }
                }
                return;
            }
        }
    }
}
