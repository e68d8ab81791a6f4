/*
 * Declares one int constant, app_name, as a string resource identifier.
 */
package com.tencent.bugly.nativecrashreport;

public final class R$string {
    public static final int app_name = 2131755084;
}
