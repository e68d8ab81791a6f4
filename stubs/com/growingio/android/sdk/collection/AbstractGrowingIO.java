// Stand-in for the GrowingIO SDK (com.growingio.android.sdk): the tracker, which keeps the signed-in user id and sends nothing.
package com.growingio.android.sdk.collection;

public class AbstractGrowingIO {
    static AbstractGrowingIO instance;

    private String userId;

    public static AbstractGrowingIO getInstance() {
        synchronized (AbstractGrowingIO.class) {
            if (instance == null) {
                instance = new GrowingIO(new Configuration());
            }
            return instance;
        }
    }

    public AbstractGrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AbstractGrowingIO clearUserId() {
        this.userId = null;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
