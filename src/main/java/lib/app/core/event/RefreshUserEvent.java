package lib.app.core.event;

/**
 * The signed-in user's verified state changed: screens showing it refresh.
 */
public class RefreshUserEvent {
}
