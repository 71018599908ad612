package details;

public abstract class ComposeSingletons {
    // Cached composable lambda wrapping the details route content.
    public static final androidx.compose.runtime.internal.a_2 detailsContent;

    static {
        DetailsRoute detailsRoute = DetailsRoute.INSTANCE;
        // Built once in the static initializer, so every caller shares this instance.
        detailsContent = new androidx.compose.runtime.internal.a_2(detailsRoute, false, -657870303);
    }
}
