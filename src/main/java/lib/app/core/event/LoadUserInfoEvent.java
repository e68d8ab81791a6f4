package lib.app.core.event;

/**
 * A profile page at this position now has this height: its background is sized to it.
 */
public class LoadUserInfoEvent {
    public int position;
    public int height;

    public LoadUserInfoEvent(int position, int height) {
        this.position = position;
        this.height = height;
    }
}
