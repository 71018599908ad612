// A stand-in for the data-binding runtime's merged mapper (androidx.databinding.DataBinderMapperImpl,
// which the build tools generate): it holds the app's mapper and, through collectDependencies, every
// mapper that one names, and asks each in turn for a layout's binding.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String APP_MAPPER = "io.garbebex.app.DataBinderMapperImpl";

    /**
     * The module mappers that the app's mapper names in collectDependencies; while the app's mapper
     * is not in the build, each of these that is gets added on its own.
     */
    private static final String[] MODULE_MAPPERS = {
        "io.garbebex.DataBinderMapperImpl",
        "io.garbebex.astro.DataBinderMapperImpl",
        "io.garbebex.devtools.DataBinderMapperImpl",
        "io.garbebex.diamonds.DataBinderMapperImpl",
        "io.garbebex.games.DataBinderMapperImpl",
        "io.garbebex.home.DataBinderMapperImpl",
        "io.garbebex.images.DataBinderMapperImpl",
        "io.garbebex.valtara.DataBinderMapperImpl",
        "io.garbebex.onboarding.DataBinderMapperImpl",
        "io.garbebex.profile.DataBinderMapperImpl",
        "io.garbebex.report.DataBinderMapperImpl",
        "io.garbebex.settings.DataBinderMapperImpl",
        "io.garbebex.webviews.DataBinderMapperImpl",
        "io.garbebex.widgets.DataBinderMapperImpl",
        "io.common.resources.DataBinderMapperImpl",
        "io.common.ui.DataBinderMapperImpl",
        "io.history.internal.DataBinderMapperImpl",
        "io.home.widgets.DataBinderMapperImpl",
        "io.menu.internal.DataBinderMapperImpl",
        "io.profile.api.DataBinderMapperImpl",
        "io.search.internal.DataBinderMapperImpl",
    };

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        if (!addMapper(APP_MAPPER)) {
            for (String name : MODULE_MAPPERS) {
                addMapper(name);
            }
        }
    }

    private boolean addMapper(String className) {
        try {
            Class<?> mapperClass = Class.forName(className);
            addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            return true;
        } catch (ReflectiveOperationException | LinkageError e) {
            // that mapper (or one it names) is not in this build
            return false;
        }
    }

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            List<DataBinderMapper> dependencies = mapper.collectDependencies();
            if (dependencies != null) {
                for (DataBinderMapper dependency : dependencies) {
                    addMapper(dependency);
                }
            }
        }
    }

    @Override
    public ViewDataBinding b(int layoutId, View view) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.b(layoutId, view);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.c(views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
