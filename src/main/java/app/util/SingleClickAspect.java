/*
 * Holds one SingleClickAspect instance, created in the static initializer and returned by
 * aspectOf, plus a shared static lastClickTime and a MIN_CLICK_INTERVAL of 300.
 */
package app.util;

import org.aspectj.lang.NoAspectBoundException;

public class SingleClickAspect {

    public static SingleClickAspect ajc$perSingletonInstance = null;
    public static Throwable ajc$initFailureCause;

    static {
        try {
            // A failure while creating the instance is stored in ajc$initFailureCause instead of
            // failing class loading.
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }

    }

    public static Long lastClickTime = 0L;
    public static final Long MIN_CLICK_INTERVAL = 300L;

    public SingleClickAspect() {
    }

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new SingleClickAspect();
    }

    /**
     * Throws NoAspectBoundException carrying that stored cause when the instance was never
     * created.
     */
    public static SingleClickAspect aspectOf() {
        if(ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.welvavio.social.utils.SingleClickAspect", ajc$initFailureCause);
        } else {
            return ajc$perSingletonInstance;
        }
    }


}
