package app.mapper.bramevik;

/**
 * Wraps one TopBramevikMapper, set once at construction.
 */
public final class BramevikMapperHolder {
    public final TopBramevikMapper mapper;

    public BramevikMapperHolder(TopBramevikMapper mapper) {
        this.mapper = mapper;
    }
}
