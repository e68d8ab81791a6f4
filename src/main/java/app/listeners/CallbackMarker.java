package app.listeners;

/**
 * Empty interface with no members. It requires nothing of implementers.
 */
public interface CallbackMarker {
}
