package app.permission;

import g.a.e.o_2;
import g.a.r;

/**
 * {@link RxPermissions#requestImplementation(r, String...)}方法用到;
 */
public class RequestPermissionsFunction implements o_2<Object, r<Permission>> {

    public final RxPermissions rxPermissions;
    public final String[] permissions;

    public RequestPermissionsFunction(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public r<Permission> apply(Object ignored) {
        // The incoming value is discarded: each trigger value starts a fresh requestEach over the
        // same array.
        return RxPermissions.requestEachOf(this.rxPermissions, this.permissions);
    }
}
