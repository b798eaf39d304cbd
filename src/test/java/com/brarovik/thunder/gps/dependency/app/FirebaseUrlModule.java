package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.dependency.AppInjector;

/**
 * The app's bindings with the Firebase URL a test gives instead of the build's placeholder.
 */
public class FirebaseUrlModule extends AppModule {

    private final String url;

    private FirebaseUrlModule(TgsApp app, String url) {
        super(app);
        this.url = url;
    }

    @Override
    String provideFirebaseUrl() {
        return url;
    }

    /**
     * Builds the app component as TgsApp does, with this module, and hands it to the injectors.
     */
    public static void use(TgsApp app, String url) {
        AppInjector.setAppComponent(DaggerAppComponent.builder()
                .appModule(new FirebaseUrlModule(app, url))
                .build());
    }
}
