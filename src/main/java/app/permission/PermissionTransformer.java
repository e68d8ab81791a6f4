/*
 * Turns an upstream into Booleans: RxPermissions.applyRequest starts a requestEach pass per item,
 * and the Permission results are grouped and reduced by PermissionsGrantedMapper.
 */
package app.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * {@link Observable#compose(ObservableTransformer)}方法用到了这个;
 */
public class PermissionTransformer implements ObservableTransformer {

    public final RxPermissions rxPermissions;
    public final String[] permissions;

    public PermissionTransformer(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // buffer(permissions.length) expects one Permission per requested name; with three names,
        // each list of three yields true only if all three are granted.
        return RxPermissions.applyRequest(rxPermissions, upstream, permissions)
                .buffer(permissions.length)
                .flatMap(new PermissionsGrantedMapper(this));
    }
}
