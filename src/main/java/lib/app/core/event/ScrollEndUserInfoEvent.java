package lib.app.core.event;

/**
 * The pager reached its last user.
 */
public class ScrollEndUserInfoEvent {
}
