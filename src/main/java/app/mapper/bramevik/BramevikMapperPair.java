package app.mapper.bramevik;

/**
 * Holder exposing one TopBramevikMapper, fixed at construction.
 */
public final class BramevikMapperPair {
    public final TopBramevikMapper mapper;

    public BramevikMapperPair(TopBramevikMapper mapper, PollStateParser other) {
        this.mapper = mapper;
    }
}
