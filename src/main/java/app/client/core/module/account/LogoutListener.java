package app.client.core.module.account;

/**
 * What the logout dialog's confirm button hands the logout to.
 */
public interface LogoutListener {
    void onLogout();
}
