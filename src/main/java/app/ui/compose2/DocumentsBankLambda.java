/*
 * Wraps the document content and bank content composables in one two-argument lambda. It stores a
 * modifier, two ChatPayload states, a k_2 callback and flags. invoke ORs changedFlags with 1 and
 * passes the result through b.N. It then forwards all of these, with the composer, to the
 * composable that caseIndex picks, and returns q_2.a.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import chat.ChatPayload;
import io.garbebex.profile.ui.bank.BankScreenKt;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import state.b;
import VA.q_2;

/**
 * Composable lambda shared by the documents content and the bank content;
 * caseIndex selects which of the two is invoked.
 */
public final class DocumentsBankLambda implements kB.n {
    public final        int caseIndex;
    public final w0.n modifier;
    public final ChatPayload stateOne;
    public final ChatPayload stateTwo;
    public final kB.k_2     callback;
    public final        int                                            changedFlags;

    public DocumentsBankLambda(w0.n modifier, ChatPayload stateOne, ChatPayload stateTwo, kB.k_2 callback, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex; this.modifier = modifier; this.stateOne = stateOne;
        this.stateTwo = stateTwo; this.callback = callback; this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only caseIndex 0 selects DocumentContent; any other value renders BankContent.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // For example, changedFlags 4 becomes 5 before b.N, and the bank branch does the
                // same.
                int updatedFlags = b.N(this.changedFlags | 1);
                // Both branches pass the arguments in the same order: modifier, the two states,
                // the callback, the composer, then the flags.
                DocumentContentComposeKt.DocumentContent(this.modifier, this.stateOne, this.stateTwo, this.callback, composer, updatedFlags);
                return q_2.a;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int updatedFlags = b.N(this.changedFlags | 1);
                BankScreenKt.BankContent(this.modifier, this.stateOne, this.stateTwo, this.callback, composer, updatedFlags);
                return q_2.a;
            }
        }
    }
}
