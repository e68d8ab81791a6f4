/*
 * Declares no methods or constants, so implementing it adds no behaviour to a type.
 */
package app.square.listener;

public interface ListenerMarker {
}
