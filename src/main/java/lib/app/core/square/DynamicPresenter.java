package lib.app.core.square;

import app.base.mvp.BasePresenter;
import app.base.mvp.MvpView;

/**
 * The older square list's presenter; the list makes its requests itself.
 */
public class DynamicPresenter extends BasePresenter<MvpView> {
}
