package startup;

import android.app.Application;

import com.jakewharton.threetenabp.AndroidThreeTen;

/**
 * Process-wide set-up that must run before anything else in Application.onCreate: the threetenbp
 * time-zone rules are loaded here, so ZoneId and the date types work for every later step.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Application application) {
        AndroidThreeTen.init(application);
    }
}
