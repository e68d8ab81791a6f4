// Stand-in for the GrowingIO SDK (com.growingio.android.sdk): the mark its build plugin leaves on instrumented methods.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
