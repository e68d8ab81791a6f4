/*
 * Lazily created singleton that maps string keys to service objects. register stores a service
 * under the caller's key, while find looks it up by the class's simple name, so a service is found
 * only if it was registered under exactly that name.
 */
package app.login.registry;

import android.text.TextUtils;

import app.login.callback.ResultCallback;

import java.util.HashMap;

public class ServiceRegistry {
    /**
     * 注册的 service
     */
    public HashMap<String, Object> services = new HashMap<>();

    public static ServiceRegistry getInstance() {
        if (instance == null) {
            synchronized (ServiceRegistry.class) {
                if (instance == null) {
                    instance = new ServiceRegistry();
                }
            }
        }

        return instance;
    }

    public volatile static ServiceRegistry instance;

    /**
     * 注册 service.
     *
     * @param interfaceClazz 接口class
     * @param service        实现
     */
    public synchronized void register(String interfaceClazz, Object service) {
        // A null key or service is ignored; a repeated key replaces the earlier service.
        if (interfaceClazz == null || service == null) return;
        services.put(interfaceClazz, service);
    }


    /**
     * 解析并调用callback
     *
     * @return true 解析失败，false，否则
     */
    public static <T> boolean resolve(Class<T> clazz, ResultCallback<T> callback) {
        T service = getInstance().find(clazz);
        // When callback is non-null, exactly one method runs: onResult with the service, or
        // onMissing; the return value is true when the service is missing.
        if (service != null && callback != null) {
            callback.onResult(service);
        }
        if (service == null && callback != null) {
            callback.onMissing();
        }
        return service == null;
    }

    /**
     * 查找service
     */
    public synchronized <T> T find(Class<T> clazz) {
        if (TextUtils.isEmpty(clazz.getSimpleName())) return null;
        return (T) services.get(clazz.getSimpleName());
    }
}
