/*
 * An eager singleton that holds the Application passed to init.
 */
package environment;

import android.app.Application;

/**
 * The dev kit's view of the app's environment (TEST, PRE, PRODUCT, MOCK): kept by the app's
 * environment switch under the "environment" preference, which the next start reads.
 */
public class EnvironmentManager {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final EnvironmentManager instance = new EnvironmentManager();

    private Application application;

    private EnvironmentManager() {
    }

    public static EnvironmentManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        // A later call replaces the stored application.
        this.application = application;
    }
}
