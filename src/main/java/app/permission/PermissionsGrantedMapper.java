package app.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * {@link #apply(List)}把一组Permission合并成一个是否全部允许的Boolean;
 */
public class PermissionsGrantedMapper implements Function<List<Permission>, ObservableSource<Boolean>> {

    public final PermissionTransformer transformer;

    public PermissionsGrantedMapper(PermissionTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public ObservableSource<Boolean> apply(List<Permission> permissions) {
        // If list is empty, emit nothing.
        if (permissions.isEmpty()) {
            // The result for an empty list differs from Observable.just(false).
            return Observable.empty();
        }
        // Otherwise, return true if no permissions were false, otherwise false.
        for (Permission p : permissions) {
            // One denied permission decides false, whatever its position in the list.
            if (!p.granted) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
