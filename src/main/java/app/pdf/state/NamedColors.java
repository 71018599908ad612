/*
 * Holds a fixed, ordered list of five pairs, each linking a color name to a ColorDefaults built
 * from a packed color value.
 */
package app.pdf.state;

import graphics.ColorDefaults;
import graphics.EffectMapper;

import java.util.List;

import kotlin.Pair;
import utils.ListUtils;

public abstract class NamedColors {
    /**
     * Entries keep their array order, with yellow first and red last.
     */
    public static final List namedColors = ListUtils.listOfPairs(new Pair[]{new Pair("yellow", new ColorDefaults(EffectMapper.colorOf(4294967192L))), new Pair("green", new ColorDefaults(EffectMapper.colorOf(4283695036L))), new Pair("blue", new ColorDefaults(EffectMapper.colorOf(4286639103L))), new Pair("pink", new ColorDefaults(EffectMapper.colorOf(4294953958L))), new Pair("red", new ColorDefaults(EffectMapper.colorOf(4294922079L)))});
}
