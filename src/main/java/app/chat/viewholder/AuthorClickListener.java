package app.chat.viewholder;

import app.functions.ActionDispatcher;

import android.view.View;

import io.garbebex.valtara.domain.entity.message.Author;

/**
 * Click listener bound to one author. The holder's callback is read at click time, so a callback
 * set after construction is still used.
 */
public final class AuthorClickListener implements View.OnClickListener {

    public final AuthorActionHolder holder;
    public final Author author;
    /**
     * Selects the switch branch; 0, 1 and any other value all take the same path.
     */
    public final int type;

    public AuthorClickListener(AuthorActionHolder authorActionHolder, Author author, int type) {
        this.type = type;
        this.holder = authorActionHolder;
        this.author = author;
    }

    @Override
    public final void onClick(View view) {
        // Every click type forwards the author to the holder's callback.
        switch (this.type) {
            case 0: {
                AuthorActionHolder holder = this.holder;
                // A null holder or a null callback makes the click a silent no-op.
                if (holder != null) {
                    ActionDispatcher callback = holder.clickCallback;
                    if (callback != null) {
                        callback.invoke(this.author);
                    }
                }
                return;
            }
            case 1: {
                AuthorActionHolder holder = this.holder;
                if (holder != null) {
                    ActionDispatcher callback = holder.clickCallback;
                    if (callback != null) {
                        callback.invoke(this.author);
                    }
                }
                return;
            }
            default: {
                AuthorActionHolder holder = this.holder;
                if (holder != null) {
                    ActionDispatcher callback = holder.clickCallback;
                    if (callback != null) {
                        callback.invoke(this.author);
                    }
                }
                return;
            }
        }
    }
}
