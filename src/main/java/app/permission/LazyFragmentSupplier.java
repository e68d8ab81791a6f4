/*
 * Lazily obtains the page's RxPermissionsFragment: the first get() asks RxPermissions.fragmentOf
 * to find or add it in the stored FragmentManager, and later calls return the cached instance
 * without asking the manager again.
 */
package app.permission;

import android.support.v4.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

public class LazyFragmentSupplier implements
        RxPermissions.Supplier<RxPermissionsFragment> {

    public final RxPermissions rxPermissions;
    public final FragmentManager fragmentManager;
    public RxPermissionsFragment fragment;

    public LazyFragmentSupplier(RxPermissions rxPermissions, FragmentManager fragmentManager) {
        this.rxPermissions = rxPermissions;
        this.fragmentManager = fragmentManager;
    }

    /**
     * get() is synchronized, so a second caller waits and then sees the cached fragment instead of
     * running the lookup again.
     */
    @Override
    public synchronized RxPermissionsFragment get() {
        if (fragment == null) {
            fragment = RxPermissions.fragmentOf(rxPermissions, fragmentManager);
        }
        return fragment;
    }
}
