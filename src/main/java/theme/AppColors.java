/*
 * Builds the app's extended color scheme once, in a static initializer, and exposes it together
 * with a composition local for shapes. Colors are made from ARGB longs. They are grouped in fours
 * into ColorGroup, in sevens into Palette, and into user, tag and badge status sets plus an accent
 * set, all passed into one ExtendedColorScheme. A few values come from ColorSchemeDefaults instead
 * of literals. Both static fields are assigned only here, when the class initializes.
 */
package theme;

import graphics.ColorKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.theme.colors.ColorSchemeDefaults;
import colors.Palette;

import layout.constraints.EntityFactory;

public abstract class AppColors {
    /**
     * One shared instance, built before any code can read it.
     */
    public static final ExtendedColorScheme colorScheme;
    public static final ProvidableCompositionLocal shapes;

    static {
        // Each run of four literals feeds one ColorGroup below, in the order color, onColor,
        // container, onContainer. Some literals repeat elsewhere: the lavender color equals
        // purple90, and the rose color and on-color equal red90 and red80. Each copy is a separate
        // literal, so editing one does not change the others.
        long lavenderColor = ColorKt.fromArgb(4293909503L);
        long lavenderOnColor = ColorKt.fromArgb(4292524794L);
        long lavenderContainer = ColorKt.fromArgb(4280749379L);
        long lavenderOnContainer = ColorKt.fromArgb(4283775857L);
        long amberColor = ColorKt.fromArgb(4294959005L);
        long amberOnColor = ColorKt.fromArgb(4293509484L);
        long amberContainer = ColorKt.fromArgb(4280621568L);
        long amberOnContainer = ColorKt.fromArgb(4284171008L);
        long roseColor = ColorKt.fromArgb(4294957783L);
        long roseOnColor = ColorKt.fromArgb(4294947757L);
        long roseContainer = ColorKt.fromArgb(4282059017L);
        long roseOnContainer = ColorKt.fromArgb(4285739824L);
        long violetColor = ColorKt.fromArgb(4284307345L);
        long violetOnColor = ColorKt.fromArgb(4294967295L);
        long violetContainer = ColorKt.fromArgb(4293189631L);
        long violetOnContainer = ColorKt.fromArgb(4279833161L);
        long greenColor = ColorKt.fromArgb(4282083641L);
        long greenOnColor = ColorKt.fromArgb(4294967295L);
        long greenContainer = ColorKt.fromArgb(4290572468L);
        long greenOnContainer = ColorKt.fromArgb(4278198788L);
        long leafColor = ColorKt.fromArgb(4282476596L);
        long leafOnColor = ColorKt.fromArgb(4294967295L);
        long leafContainer = ColorKt.fromArgb(4290965422L);
        long leafOnContainer = ColorKt.fromArgb(4278395136L);
        long goldColor = ColorKt.fromArgb(4286011915L);
        long goldOnColor = ColorKt.fromArgb(4294967295L);
        long goldContainer = ColorKt.fromArgb(4294959005L);
        long goldOnContainer = ColorKt.fromArgb(4280621568L);
        long blueColor = ColorKt.fromArgb(4282932626L);
        long blueOnColor = ColorKt.fromArgb(4294967295L);
        long blueContainer = ColorKt.fromArgb(4292535039L);
        long blueOnContainer = ColorKt.fromArgb(4278196551L);
        // These single colors are reused across roles, whatever their names suggest. Orange is tag
        // topChoices, badge inProgress and the first accent. Teal is tag premium, badge resolved
        // and the second accent. Cornflower is tag new, badge open and the third accent.
        long emerald = ColorKt.fromArgb(4280854341L);
        long lime = ColorKt.fromArgb(4285065800L);
        long teal = ColorKt.fromArgb(4279873938L);
        long cornflower = ColorKt.fromArgb(4284975340L);
        long sky = ColorKt.fromArgb(4282228691L);
        long orange = ColorKt.fromArgb(4293958927L);
        long azure = ColorKt.fromArgb(4281760511L);
        // Each palette's full tone range is evaluated; only some tones are kept.
        ColorKt.fromArgb(4278190080L);
        ColorKt.fromArgb(4279373843L);
        ColorKt.fromArgb(4280097566L);
        ColorKt.fromArgb(4280755496L);
        ColorKt.fromArgb(4281478963L);
        ColorKt.fromArgb(4282202686L);
        ColorKt.fromArgb(4282992202L);
        ColorKt.fromArgb(4283781461L);
        ColorKt.fromArgb(4284570977L);
        ColorKt.fromArgb(4286215802L);
        // Kept for the default tag and badge color. It uses the same literal as neutral60, so the
        // two are equal.
        long grey = ColorKt.fromArgb(4287926164L);
        ColorKt.fromArgb(4289702574L);
        ColorKt.fromArgb(4291544521L);
        ColorKt.fromArgb(4293386725L);
        ColorKt.fromArgb(4294307828L);
        ColorKt.fromArgb(4294899708L);
        ColorKt.fromArgb(4294966271L);
        ColorKt.fromArgb(4294967295L);
        // Eight groups, built in the order they are passed to ExtendedColorScheme below.
        ColorGroup lavenderGroup = new ColorGroup(lavenderColor, lavenderOnColor, lavenderContainer, lavenderOnContainer);
        ColorGroup amberGroup = new ColorGroup(amberColor, amberOnColor, amberContainer, amberOnContainer);
        ColorGroup roseGroup = new ColorGroup(roseColor, roseOnColor, roseContainer, roseOnContainer);
        ColorGroup violetGroup = new ColorGroup(violetColor, violetOnColor, violetContainer, violetOnContainer);
        ColorGroup greenGroup = new ColorGroup(greenColor, greenOnColor, greenContainer, greenOnContainer);
        ColorGroup leafGroup = new ColorGroup(leafColor, leafOnColor, leafContainer, leafOnContainer);
        ColorGroup goldGroup = new ColorGroup(goldColor, goldOnColor, goldContainer, goldOnContainer);
        ColorGroup blueGroup = new ColorGroup(blueColor, blueOnColor, blueContainer, blueOnContainer);
        ColorKt.fromArgb(4278190080L);
        ColorKt.fromArgb(4280090681L);
        ColorKt.fromArgb(4281008210L);
        ColorKt.fromArgb(4281925738L);
        ColorKt.fromArgb(4282908802L);
        ColorKt.fromArgb(4283891868L);
        ColorKt.fromArgb(4284940470L);
        ColorKt.fromArgb(4285923793L);
        ColorKt.fromArgb(4286784221L);
        // The seven values kept here go into Palette in ascending order of their name suffix.
        long purple50 = ColorKt.fromArgb(4288562936L);
        long purple60 = ColorKt.fromArgb(4290014975L);
        long purple70 = ColorKt.fromArgb(4291335423L);
        long purple80 = ColorKt.fromArgb(4292589823L);
        long purple90 = ColorKt.fromArgb(4293909503L);
        long purple95 = ColorKt.fromArgb(4294569215L);
        long purple98 = ColorKt.fromArgb(4294965247L);
        ColorKt.fromArgb(4294966271L);
        ColorKt.fromArgb(4294967295L);
        Palette purplePalette = new Palette(purple50, purple60, purple70, purple80, purple90, purple95, purple98);
        ColorKt.fromArgb(4278190080L);
        ColorKt.fromArgb(4279767040L);
        ColorKt.fromArgb(4280621568L);
        ColorKt.fromArgb(4281475840L);
        ColorKt.fromArgb(4282330624L);
        ColorKt.fromArgb(4283250688L);
        ColorKt.fromArgb(4284171008L);
        ColorKt.fromArgb(4285091328L);
        ColorKt.fromArgb(4286077440L);
        long amber50 = ColorKt.fromArgb(4288114944L);
        long amber60 = ColorKt.fromArgb(4290218496L);
        long amber70 = ColorKt.fromArgb(4292387584L);
        long amber80 = ColorKt.fromArgb(4294491416L);
        long amber90 = ColorKt.fromArgb(4294959005L);
        long amber95 = ColorKt.fromArgb(4294963156L);
        long amber98 = ColorKt.fromArgb(4294965490L);
        ColorKt.fromArgb(4294966271L);
        ColorKt.fromArgb(4294967295L);
        Palette amberPalette = new Palette(amber50, amber60, amber70, amber80, amber90, amber95, amber98);
        ColorKt.fromArgb(4278190080L);
        ColorKt.fromArgb(4281139202L);
        ColorKt.fromArgb(4282449924L);
        ColorKt.fromArgb(4283695110L);
        ColorKt.fromArgb(4285005834L);
        ColorKt.fromArgb(4286382095L);
        ColorKt.fromArgb(4287823891L);
        ColorKt.fromArgb(4289265688L);
        ColorKt.fromArgb(4290515232L);
        long red50 = ColorKt.fromArgb(4292948278L);
        long red60 = ColorKt.fromArgb(4294923345L);
        long red70 = ColorKt.fromArgb(4294936962L);
        long red80 = ColorKt.fromArgb(4294947757L);
        long red90 = ColorKt.fromArgb(4294957783L);
        long red95 = ColorKt.fromArgb(4294962667L);
        long red98 = ColorKt.fromArgb(4294965495L);
        ColorKt.fromArgb(4294966271L);
        ColorKt.fromArgb(4294967295L);
        Palette redPalette = new Palette(red50, red60, red70, red80, red90, red95, red98);
        ColorKt.fromArgb(4278190080L);
        ColorKt.fromArgb(4279373843L);
        ColorKt.fromArgb(4280097566L);
        ColorKt.fromArgb(4280755496L);
        ColorKt.fromArgb(4281478963L);
        ColorKt.fromArgb(4282202686L);
        ColorKt.fromArgb(4282992202L);
        ColorKt.fromArgb(4283781461L);
        ColorKt.fromArgb(4284570977L);
        long neutral50 = ColorKt.fromArgb(4286215802L);
        long neutral60 = ColorKt.fromArgb(4287926164L);
        long neutral70 = ColorKt.fromArgb(4289702574L);
        long neutral80 = ColorKt.fromArgb(4291544521L);
        long neutral90 = ColorKt.fromArgb(4293386725L);
        long neutral95 = ColorKt.fromArgb(4294307828L);
        long neutral98 = ColorKt.fromArgb(4294899708L);
        ColorKt.fromArgb(4294966271L);
        ColorKt.fromArgb(4294967295L);
        Palette neutralPalette = new Palette(neutral50, neutral60, neutral70, neutral80, neutral90, neutral95, neutral98);
        // Busy and offline come from ColorSchemeDefaults. UserColors takes its arguments as
        // online, offline, busy, live, so lime is online and sky is live.
        long busyColor = ColorSchemeDefaults.secondaryColor;
        long offlineColor = ColorSchemeDefaults.outlineColor;
        UserColors userColors = new UserColors(lime, offlineColor, busyColor, sky);
        // The tag rising color also comes from ColorSchemeDefaults, not from a literal here.
        long risingColor = ColorSchemeDefaults.tertiaryColor;
        TagColors tagColors = new TagColors(teal, cornflower, risingColor, orange, grey);
        BadgeColors badgeColors = new BadgeColors(orange, teal, cornflower, grey);
        ColorCategories statusColors = new ColorCategories(userColors, tagColors, badgeColors);
        OthersColors accentColors = new OthersColors(orange, teal, cornflower, azure, emerald);
        // Arguments are positional: eight groups, then the purple, amber, red and neutral
        // palettes, then the status sets and the accents. Reordering any two of the same type
        // still compiles but swaps the colors.
        colorScheme = new ExtendedColorScheme(
            lavenderGroup,
            amberGroup,
            roseGroup,
            violetGroup,
            greenGroup,
            leafGroup,
            goldGroup,
            blueGroup,
            purplePalette,
            amberPalette,
            redPalette,
            neutralPalette,
            statusColors,
            accentColors
        );
        // Created with this factory as its default argument. Because the local is static,
        // providing a different value recomposes everything under the provider instead of tracking
        // individual reads.
        EntityFactory factory = new EntityFactory(5);
        shapes = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
