package app.permission;

import g.a.r;
import g.a.w;
import g.a.x;

/**
 * {@link r#compose(x)}方法用到了这个;
 */
public class PermissionTransformer implements x {

    public final RxPermissions rxPermissions;
    public final String[] permissions;

    public PermissionTransformer(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public w a(r upstream) {
        // The buffer is sized by the number of requested names, matching one Permission per name
        // from requestEach.
        return RxPermissions.applyRequest(rxPermissions, upstream, permissions)
                .buffer(permissions.length)
                .flatMap(new PermissionsGrantedMapper(this));
    }
}
