/*
 * Concrete ChatInputBinding that sends clicks from five views through one callback. The
 * constructor gets a view array from p, hands its slots to the superclass and creates five
 * ItemClickAdapters with this binding and the numbers 1 to 5. It then calls n(), so the next f()
 * sets each adapter as its view's click listener. onItemClick switches on those numbers and passes
 * the matching view to the superclass's chatInputView listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

public final class SearchInputBinding extends ChatInputBinding implements ItemClickListener {

    public static final SparseIntArray VIEWS_IDS;
    static {
        VIEWS_IDS = new SparseIntArray();
        VIEWS_IDS.put(2131362382, 6);
        VIEWS_IDS.put(2131362385, 7);
    }

    public final ItemClickAdapter clearListener;
    public final ItemClickAdapter filterListener;
    public final ItemClickAdapter searchListener;
    public final ItemClickAdapter backListener;
    public final ItemClickAdapter submitListener;
    /**
     * Starts at -1, every bit set; n() replaces it with 0x2, and l() treats any nonzero value as
     * pending.
     */
    public long dirtyFlags = -1L;


    public SearchInputBinding(final View view) {
        // p gets a slot count of 8, no include table and VIEWS_IDS; the private constructor reads
        // slots 0 to 6 of its result.
        this(view, androidx.databinding.ViewDataBinding.p(view, 8, null, VIEWS_IDS));
    }

    private SearchInputBinding(final View view, final Object[] bindings) {
        super(null,view
                , (ConstraintLayout)bindings[0]
                , (AppCompatEditText)bindings[6]
                , (AppCompatImageView)bindings[3]
                , (ConstraintLayout)bindings[1]
                , (AppCompatImageView)bindings[4]
                , (AppCompatImageView)bindings[2]
                , (AppCompatImageView)bindings[5]
        );
        container.setTag(null);
        chatInputKundli.setTag(null);
        input.setTag(null);
        inputClear.setTag(null);
        emojiButton.setTag(null);
        micButton.setTag(null);
        v(view);
        // Each number must match the onItemClick case naming the view this adapter is attached to
        // in f(): 1 input, 2 emojiButton, 3 chatInputKundli, 4 inputClear, 5 micButton. Changing
        // one side alone reports clicks with the wrong view.
        clearListener = new ItemClickAdapter(this, 4);
        filterListener = new ItemClickAdapter(this, 3);
        searchListener = new ItemClickAdapter(this, 5);
        backListener = new ItemClickAdapter(this, 2);
        submitListener = new ItemClickAdapter(this, 1);
        // Runs last so all five adapters exist before f() can install them.
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // chatInputView is read at click time, so a listener set after binding still receives
        // clicks and a null one drops them; ids outside 1 to 5 do nothing.
        switch (sourceId) {
            case 1: {
                final android.view.View.OnClickListener callbackArg0 = chatInputView;
                if (callbackArg0 != null) {
                    callbackArg0.onClick(input);
                }
                break;
            }
            case 2: {
                final android.view.View.OnClickListener callbackArg0 = chatInputView;
                if (callbackArg0 != null) {
                    callbackArg0.onClick(emojiButton);
                }
                break;
            }
            case 3: {
                final android.view.View.OnClickListener callbackArg0 = chatInputView;
                if (callbackArg0 != null) {
                    callbackArg0.onClick(chatInputKundli);
                }
                break;
            }
            case 4: {
                final android.view.View.OnClickListener callbackArg0 = chatInputView;
                if (callbackArg0 != null) {
                    callbackArg0.onClick(inputClear);
                }
                break;
            }
            case 5: {
                final android.view.View.OnClickListener callbackArg0 = chatInputView;
                if (callbackArg0 != null) {
                    callbackArg0.onClick(micButton);
                }
                break;
            }
        }
    }

    @Override
    public final void f() {
        // Snapshot and clear under the lock, then touch views outside it, so an n() arriving
        // mid-pass is kept for the next f().
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            this.chatInputKundli.setOnClickListener(filterListener);
            this.input.setOnClickListener(submitListener);
            this.inputClear.setOnClickListener(clearListener);
            this.emojiButton.setOnClickListener(backListener);
            this.micButton.setOnClickListener(searchListener);
        }
    }
}
