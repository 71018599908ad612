/*
 * Builds, once at class load, an int table sized to the number of HistoryType values. Slots 0 to 4
 * are filled with 1 to 5, so a switch can turn an ordinal into a case number. Any slot past index
 * 4 stays 0, which matches no case.
 */
package app.ui.compose5;


import io.history.domain.entity.HistoryType;

/**
 * Maps [HistoryType] ordinals to the case numbers of a switch.
 */
public abstract class HistoryTypeLookup {
    public static final int[] $SwitchMap$io$history$domain$entity$HistoryType;

    static {
        int[] mapping = new int[HistoryType.values().length];
        // Each write sits in its own try that swallows NoSuchFieldError, so a slot that fails
        // keeps 0 while the rest are still filled. The Companion read's result is never used.
        try {
            HistoryType.Companion companion = HistoryType.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType.Companion companion = HistoryType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType.Companion companion = HistoryType.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType.Companion companion = HistoryType.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType.Companion companion = HistoryType.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Publishing happens only after every slot is written, so readers never see a partly
        // filled table.
        $SwitchMap$io$history$domain$entity$HistoryType = mapping;
    }
}
