/*
 * Builds int lookup tables, indexed by enum ordinal, for switch statements over the profile
 * document enums. This runs once, when the class loads. One table is sized by the Document.Type
 * values and the other by the Status values. Each slot is set inside its own NoSuchFieldError
 * catch, so an absent constant leaves only that slot at 0. Only the status table is assigned to
 * the public field.
 */
package app.ui.compose2;

import io.profile.domain.entity.ProfileDocuments;

/** Ordinal lookup tables for switches over the profile document enums. */
public abstract class DocumentSwitchMaps {
    // Despite its name, this field ends up holding the status table.
    public static final int[] $SwitchMap$io$profile$domain$entity$ProfileDocuments$Document$Type;

    static {
        int[] typeOrdinals = new int[ProfileDocuments.Document.Type.values().length];
        try {
            typeOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileDocuments.Document.Type type = ProfileDocuments.Document.Type.AadharFront;
            typeOrdinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileDocuments.Document.Type type = ProfileDocuments.Document.Type.AadharFront;
            typeOrdinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Status ordinals 2, 0 and 1 map to case labels 1, 2 and 3. A slot left at 0 matches no
        // labelled case.
        int[] statusOrdinals = new int[ProfileDocuments.Status.values().length];
        // Only NoSuchFieldError is caught, so an index past the array's length would still throw
        // out of the static block.
        try {
            statusOrdinals[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileDocuments.Status status = ProfileDocuments.Status.Pending;
            statusOrdinals[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileDocuments.Status status = ProfileDocuments.Status.Pending;
            statusOrdinals[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$profile$domain$entity$ProfileDocuments$Document$Type = statusOrdinals;
    }
}
