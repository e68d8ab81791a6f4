package lib.app.core.event;

/**
 * The user's dynamics row shows this page: the next one is wanted.
 */
public class RefreshDynamicResourceEvent {
    public String userId;
    public int page;

    public RefreshDynamicResourceEvent(String userId, int page) {
        this.userId = userId;
        this.page = page;
    }
}
