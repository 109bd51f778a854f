// Stand-in for androidx.databinding.MergedDataBinderMapper (databinding-runtime, not served).
// Asks every gathered mapper in turn; a mapper brings in those named by its collectDependencies().
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "MergedDataBinderMapper";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        // Null is ignored here; the library throws on it.
        if (mapper == null || !mExistingMappers.add(mapper.getClass())) {
            return;
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /**
     * Adds a mapper by its class name; a mapper whose class is not in this build is skipped,
     * so the layouts it owns are simply not bound.
     */
    protected void addMapper(String mapperClassName) {
        // Loads the class now; the library's version takes a feature package, appends
        // .DataBinderMapperImpl and loads it lazily when a lookup fails.
        try {
            Class<?> c = Class.forName(mapperClassName);
            if (DataBinderMapper.class.isAssignableFrom(c)) {
                addMapper((DataBinderMapper) c.getDeclaredConstructor().newInstance());
            }
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "mapper not in this build: " + mapperClassName);
        } catch (ReflectiveOperationException e) {
            // Throws here; the library logs the failure and skips the mapper.
            throw new IllegalStateException("cannot create mapper " + mapperClassName, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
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
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
