package layout.constraints;

/**
 * Holds the search and label wrappers. Both are built once when the class loads and share the
 * instances from ToolbarIconComposables.
 */
public abstract class SearchComposables {
    public static final androidx.compose.runtime.internal.a_2 searchComposable;
    public static final androidx.compose.runtime.internal.a_2 labelComposable;

    static {
        ToolbarIconComposables toolbarIconComposables;
        ToolbarIconComposables toolbarIconComposables2;
        toolbarIconComposables = ToolbarIconComposables.search;
        // Each wrapper gets its own fixed key. Reusing one key for both would make them
        // indistinguishable by key.
        searchComposable = new androidx.compose.runtime.internal.a_2(toolbarIconComposables, false, 342322665);
        toolbarIconComposables2 = ToolbarIconComposables.label;
        labelComposable = new androidx.compose.runtime.internal.a_2(toolbarIconComposables2, false, -198106841);
    }

    /** The same wrappers under the names the search field reads: the "Search" text is its placeholder, the label icon leads. */
    public static final androidx.compose.runtime.internal.a_2 placeholder = searchComposable;
    public static final androidx.compose.runtime.internal.a_2 leadingIcon = labelComposable;
}
