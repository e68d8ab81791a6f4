/*
 * Requests Android runtime permissions through a headless RxPermissionsFragment kept in the page's
 * FragmentManager under TAG and reached lazily via fragmentSupplier. request and ensure pass
 * upstream items to requestImplementation, which merges them with ensureGranted and turns each
 * item into a requestEach pass. requestEach answers already granted or revoked names at once and
 * sends the rest to the fragment, waiting on per-permission subjects that the fragment holds.
 * Below Android 6.0 (API 23) every permission counts as granted and none as revoked.
 */
package app.permission;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    // RxPermissionsFragment在FragmentManager中的tag;
    public static final String TAG = "f";
    /**
     * Identity-only token: its value is never read, and only its arrival starts a request pass.
     */
    public static final Object grantedMarker = new Object();

    // 延迟获取当前页面的RxPermissionsFragment;
    public Supplier<RxPermissionsFragment> fragmentSupplier;

    /**
     * Only the supplier is built here; the fragment is found or added on the first
     * fragmentSupplier.get().
     */
    public RxPermissions(FragmentActivity autocloseable) {
        this.fragmentSupplier = createFragmentSupplier(autocloseable.getSupportFragmentManager());
    }

    public final Supplier<RxPermissionsFragment> createFragmentSupplier(
            FragmentManager fragmentManager) {
        return new LazyFragmentSupplier(this, fragmentManager);
    }

    /**
     * Static bridge that LazyFragmentSupplier calls to reach getOrAddFragment.
     */
    public static RxPermissionsFragment fragmentOf(RxPermissions rxPermissions,
                                                   FragmentManager fragmentManager) {
        return rxPermissions.getOrAddFragment(fragmentManager);
    }

    /**
     * 如果page没有的话就创建且添加到当前Activity里面去并绑定fragment;
     *
     * @param fragmentManager FragmentManager
     * @return RxPermissionsFragment
     */
    public final RxPermissionsFragment getOrAddFragment(FragmentManager fragmentManager) {
        // Lookup by TAG means every RxPermissions built on the same FragmentManager shares one
        // fragment.
        RxPermissionsFragment fragment = findFragment(fragmentManager);
        boolean isNewInstance = (null == fragment);
        // A new fragment is added under TAG with no container. The VdsAgent call comes after the
        // add and before the final ft.commitNow().
        if (isNewInstance) {
            fragment = new RxPermissionsFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, TAG);
            VdsAgent.onFragmentTransactionAdd(ft, fragment, TAG, ft);
            // commitNow adds the fragment synchronously, so a findFragment right after returns
            // this instance instead of leading to a second add.
            ft.commitNow();
        }
        return fragment;
    }

    /**
     * 以RxPermissionsFragment的形式查找page的权限申请类;
     *
     * @param fragmentManager FragmentManager
     * @return RxPermissionsFragment
     */
    public final RxPermissionsFragment findFragment(FragmentManager fragmentManager) {
        // A fragment of another type stored under TAG fails this cast with ClassCastException.
        return (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
    }

    // 所有权限都通过fragment的检查时发出grantedMarker, 否则返回空;
    public final Observable<?> ensureGranted(String... permissions) {
        // Stops at the first permission that fails containsByPermission. An empty array yields grantedMarker.
        for (String p : permissions) {
            if (!this.fragmentSupplier.get().containsByPermission(p)) {
                return Observable.empty();
            }
        }
        return Observable.just(grantedMarker);
    }

    /**
     * 判断是否允许了该权限, 6.0以下总是视为允许;
     *
     * @param permission 权限的string
     * @return 是否已允许
     */
    public boolean isGranted(String permission) {
        // Short-circuits below API 23, returning true without touching or creating the fragment.
        return !isMarshmallowOrLater()
                || this.fragmentSupplier.get().isGranted(permission);
    }

    /**
     * 判断该权限是否已被撤销, 只在6.0及以上判断;
     *
     * @param permission 权限的string
     * @return 是否已撤销
     */
    public boolean isRevoked(String permission) {
        // Below API 23 this is false without touching the fragment.
        return isMarshmallowOrLater()
                && this.fragmentSupplier.get().isRevoked(permission);
    }

    public boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 一次申请完所有权限, 全部允许时发出true, 否则发出false;
     *
     * @param permissions string array
     * @return Observable<Boolean>
     */
    public Observable<Boolean> request(String... permissions) {
        // grantedMarker acts as the single trigger item: compose runs it through
        // PermissionTransformer, giving one Boolean per request pass.
        return Observable.just(grantedMarker)
                .compose(ensure(permissions));
    }

    /**
     * 逐个申请权限, 每个权限发出一个Permission;
     *
     * @param permissions string array
     * @return Observable<Permission>
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final Observable<Permission> requestEach(String... permissions) {
        // Each name adds exactly one source to list, in input order.
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create a observable for each of them.
        // At the end, the observables are combined to have a unique response.
        for (String permission : permissions) {
            this.fragmentSupplier.get().log("Requesting permission " + permission);
            if (isGranted(permission)) {
                // Already granted permission
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }

            if (isRevoked(permission)) {
                // Revoked permission
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }
            // A permission already awaiting an answer reuses the fragment's subject and is not
            // sent to the system a second time.
            PublishSubject<Permission> subject = this.fragmentSupplier.get().getSubjectByPermission(permission);

            // Create a new subject if not exists
            if (subject == null) {
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                this.fragmentSupplier.get().setSubjectForPermission(permission, subject);
            }

            list.add(subject);
        }

        // Only names that got a new subject are sent, together in one batch.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            requestPermissionsFromFragment(unrequestedPermissionsArray);
        }
        // concat subscribes to the sources one after another, so results come out in the order of
        // permissions, each waiting for the previous source to complete.
        return Observable.concat(Observable.fromIterable(list));
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsFromFragment(String[] permissions) {
        this.fragmentSupplier.get().log("requestPermissionsFromFragment " + TextUtils.join(", ", permissions));
        this.fragmentSupplier.get().requestPermissions(permissions);
    }

    /**
     * Raw PermissionTransformer cast to the typed transformer; output is one Boolean per buffered
     * group.
     */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return new PermissionTransformer(this, permissions);
    }

    public static Observable applyRequest(RxPermissions rxPermissions,
                                 Observable upstream, String[] permissions) {
        return rxPermissions.requestImplementation(upstream, permissions);
    }

    public static Observable<Permission> requestEachOf(RxPermissions rxPermissions,
                                              String[] permissions) {
        return rxPermissions.requestEach(permissions);
    }

    public final Observable<Permission> requestImplementation(final Observable<?> trigger, final String... permissions) {
        // A null or empty array throws IllegalArgumentException before anything is built.
        boolean requestPermissions = (permissions == null || permissions.length == 0);
        if (requestPermissions) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }

        // ensureGranted runs now, while the Observable is assembled, so the fragment is obtained
        // (and added if absent) before any subscription.
        return mergeRequests(trigger, ensureGranted(permissions))
                .flatMap(new RequestPermissionsFunction(this, permissions));
    }

    public final Observable<?> mergeRequests(Observable<?> trigger, Observable<?> ensureGranted) {
        // With a null trigger, only one grantedMarker is emitted and the ensureGranted result is
        // dropped.
        boolean calledInitTrigger = (null == trigger);
        if (calledInitTrigger) {
            return Observable.just(grantedMarker);
        }

        // Each item from either source gets its own requestEach pass in the following flatMap.
        return Observable.merge(trigger, ensureGranted);
    }

    @FunctionalInterface
    public interface Supplier<V> {
        V get();
    }
}
