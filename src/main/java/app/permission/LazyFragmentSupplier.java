package app.permission;

import b.b.f.a.q_2;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

public class LazyFragmentSupplier implements
        RxPermissions.Supplier<RxPermissionsFragment> {

    public final RxPermissions rxPermissions;
    public final q_2 fragmentManager;
    public RxPermissionsFragment fragment;

    public LazyFragmentSupplier(RxPermissions rxPermissions, q_2 fragmentManager) {
        this.rxPermissions = rxPermissions;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public synchronized RxPermissionsFragment get() {
        if (fragment == null) {
            fragment = RxPermissions.fragmentOf(rxPermissions, fragmentManager);
        }
        return fragment;
    }
}
