package app.event;

/**
 * Posted when the first-dynamic guide should show; it carries nothing.
 */
public class FirstDynamicGuideEvent {
}
