package app.login.callback;

/**
 * The screen that hosts the register step fragments; a step hands it on through RegisterNavigator.
 */
public interface RegisterCallback {
}
