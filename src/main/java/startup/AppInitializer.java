package startup;

import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.components.AppComponentImpl;

/**
 * Builds the app's dependency graph and injects the App. App.onCreate calls it in the main
 * process before it reads any injected field.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(App app) {
        AppComponentImpl.builder().app(app).build().inject(app);
    }
}
