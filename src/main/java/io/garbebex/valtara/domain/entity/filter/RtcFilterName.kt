package io.garbebex.valtara.domain.entity.filter

/**
 * Every camera effect the app offers, each with the group it belongs to. Only one effect of the
 * MakeUp group and one of the Filter group are on at a time.
 */
enum class RtcFilterName(val type: RtcFilterType) {
    SMOOTH(RtcFilterType.Beauty),
    WHITEN(RtcFilterType.Beauty),
    ROSY(RtcFilterType.Beauty),
    SHARPEN(RtcFilterType.Beauty),
    WRINKLES_REMOVING(RtcFilterType.Beauty),
    DARK_CIRCLES_REMOVING(RtcFilterType.Beauty),
    ACNE_REMOVING(RtcFilterType.Beauty),
    CLARITY(RtcFilterType.Beauty),
    FACE_LIFTING(RtcFilterType.Beauty),
    BIG_EYES(RtcFilterType.Beauty),
    EYES_BRIGHTENING(RtcFilterType.Beauty),
    LONG_CHIN(RtcFilterType.Beauty),
    SMALL_MOUTH(RtcFilterType.Beauty),
    TEETH_WHITENING(RtcFilterType.Beauty),
    NOSE_NARROWING(RtcFilterType.Beauty),
    NOSE_LENGTHENING(RtcFilterType.Beauty),
    FACE_SHORTENING(RtcFilterType.Beauty),
    MANDIBLE_SLIMMING(RtcFilterType.Beauty),
    CHEEKBONE_SLIMMING(RtcFilterType.Beauty),
    FOREHEAD_SHORTENING(RtcFilterType.Beauty),
    CreamyFilter(RtcFilterType.Filter),
    BrightenFilter(RtcFilterType.Filter),
    FreshFilter(RtcFilterType.Filter),
    AutumnFilter(RtcFilterType.Filter),
    CoolFilter(RtcFilterType.Filter),
    NightFilter(RtcFilterType.Filter),
    FilmLikeFilter(RtcFilterType.Filter),
    SunsetFilter(RtcFilterType.Filter),
    CozilyFilter(RtcFilterType.Filter),
    SweetFilter(RtcFilterType.Filter),
    CutieCoolFilter(RtcFilterType.MakeUp),
    PureSexyFilter(RtcFilterType.MakeUp),
    FlawlessFilter(RtcFilterType.MakeUp),
    VulInCryFilter(RtcFilterType.MakeUp),
    MirWhiFilter(RtcFilterType.MakeUp),
}
