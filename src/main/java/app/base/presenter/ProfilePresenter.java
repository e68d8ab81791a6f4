package app.base.presenter;

/**
 * Marker type for the profile presenter.
 */
public interface ProfilePresenter
{
}
