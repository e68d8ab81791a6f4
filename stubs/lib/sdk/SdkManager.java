// Stand-in for the SDK manager library the app initialises in AppInitializer.initSdks(); the
// app calls only getInstance().init(); nothing behind it needs starting here.
package lib.sdk;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
