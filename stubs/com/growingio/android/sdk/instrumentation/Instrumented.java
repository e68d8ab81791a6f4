// Stand-in for GrowingIO's com.growingio.android.sdk.instrumentation.Instrumented: the marker the
// GrowingIO build plugin puts on the classes it weaves its hooks into. No analytics here.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Instrumented {
}
