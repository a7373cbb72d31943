package app.startup;

/**
 * Whether the launcher activity has run in this process. The app graph holds one instance, so the
 * flag lasts as long as the graph.
 */
public class LaunchState {
    private volatile boolean launched;

    public boolean isLaunched() {
        return launched;
    }

    public void setLaunched(boolean launched) {
        this.launched = launched;
    }
}
