/*
 * Adds no members; it gives PolicyCallbackActions an album-package name for PolicyPresenter to
 * implement.
 */
package app.album.contract;

import app.login.presenter.PolicyCallbackActions;

public interface AlbumBaseView extends PolicyCallbackActions {
}
