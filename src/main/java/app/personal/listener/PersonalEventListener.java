package app.personal.listener;

/**
 * An interface with no methods, so implementing it requires nothing.
 */
public interface PersonalEventListener {

}
