package app.mapper.bramevik;

/**
 * Holder exposing one TopBramevikMapper, fixed at construction.
 */
public final class BramevikMapperPairAlt {
    public final TopBramevikMapper mapper;

    public BramevikMapperPairAlt(TopBramevikMapper mapper, PollStateParser other) {
        this.mapper = mapper;
    }
}
