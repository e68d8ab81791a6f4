/*
 * flatMap step used by requestImplementation: each incoming item, whatever its value, starts a new
 * requestEach over the same stored permission array.
 */
package app.permission;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * {@link RxPermissions#requestImplementation(Observable, String...)}方法用到;
 */
public class RequestPermissionsFunction implements Function<Object, Observable<Permission>> {

    public final RxPermissions rxPermissions;
    public final String[] permissions;

    public RequestPermissionsFunction(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public Observable<Permission> apply(Object ignored) {
        // The argument is discarded, so grantedMarker and upstream trigger items are treated
        // alike.
        return RxPermissions.requestEachOf(this.rxPermissions, this.permissions);
    }
}
