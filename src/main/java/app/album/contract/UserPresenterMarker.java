package app.album.contract;

/**
 * 这是一个标记用的空接口
 * see {@link UserPresenter}
 */
public interface UserPresenterMarker {
}
