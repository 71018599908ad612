/*
 * Value type for five colors held as long values. equals compares each pair with
 * ColorDefaults.areEqual, hashCode folds all five in declaration order, and toString formats each
 * one with ColorDefaults.format into an "Others(...)" string.
 */
package theme;

import format.HashCombiner;

import graphics.ColorDefaults;

import hashing.LongHasher;

import helpers.DataClassHelpers;

public final class OthersColors {

    public final long gold;

    public final long green;

    public final long blue;

    public final long accentBlueSeed;

    public final long accentGreen;

    public OthersColors(long gold, long green, long blue, long accentBlueSeed, long accentGreen) {
        this.gold = gold;
        this.green = green;
        this.blue = blue;
        this.accentBlueSeed = accentBlueSeed;
        this.accentGreen = accentGreen;
    }

    @Override
    public final boolean equals(Object obj) {
        // An instance always equals itself; null or any other type gives false, and otherwise all
        // five colors must match.
        if (this != obj) {
            if (!(obj instanceof OthersColors)) {
                return false;
            }
            OthersColors othersColors = (OthersColors) obj;
            if (!ColorDefaults.areEqual(this.gold, othersColors.gold)) {
                return false;
            }
            if (!ColorDefaults.areEqual(this.green, othersColors.green)) {
                return false;
            }
            if (!ColorDefaults.areEqual(this.blue, othersColors.blue)) {
                return false;
            }
            if (!ColorDefaults.areEqual(this.accentBlueSeed, othersColors.accentBlueSeed)) {
                return false;
            }
            if (!ColorDefaults.areEqual(this.accentGreen, othersColors.accentGreen)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as LongHasher.hash(gold) * 31.
        int hash = LongHasher.hash(this.gold) * 31;
        int hashSeed = ColorDefaults.HASH_SEED;
        // DataClassHelpers.combine(acc, 31, value) is applied to green, blue and accentBlueSeed in
        // that order, and LongHasher.hash(accentGreen) is added last with no further multiplier.
        return LongHasher.hash(this.accentGreen) + DataClassHelpers.combine(DataClassHelpers.combine(DataClassHelpers.combine(hash, 31, this.green), 31, this.blue), 31, this.accentBlueSeed);
    }

    @Override
    public final String toString() {
        String goldText = ColorDefaults.format(this.gold);
        String greenText = ColorDefaults.format(this.green);
        String blueText = ColorDefaults.format(this.blue);
        String accentBlueSeedText = ColorDefaults.format(this.accentBlueSeed);
        String accentGreenText = ColorDefaults.format(this.accentGreen);
        // The text starts with "Others(", not with the class name, and lists the five formatted
        // colors in declaration order.
        StringBuilder builder = HashCombiner.startBuilder("Others(gold=", goldText, ", green=", greenText, ", blue=");
        DataClassHelpers.append(builder, blueText, ", accentBlueSeed=", accentBlueSeedText, ", accentGreen=");
        return DataClassHelpers.appendAndBuild(builder, accentGreenText, ")");
    }
}
