package app.permission;

import g.a.e.o_2;
import g.a.r;
import g.a.w;

import java.util.List;

/**
 * {@link #apply(List)}把一组Permission合并成一个是否全部允许的Boolean;
 */
public class PermissionsGrantedMapper implements o_2<List<Permission>, w<Boolean>> {

    public final PermissionTransformer transformer;

    public PermissionsGrantedMapper(PermissionTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public w<Boolean> apply(List<Permission> permissions) {
        // If list is empty, emit nothing.
        if (permissions.isEmpty()) {
            // The result for an empty list differs from r.just(false).
            return r.empty();
        }
        // Otherwise, return true if no permissions were false, otherwise false.
        for (Permission p : permissions) {
            // One denied permission decides false, whatever its position in the list.
            if (!p.granted) {
                return r.just(false);
            }
        }
        return r.just(true);
    }
}
