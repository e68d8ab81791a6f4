// Stand-in for Tencent X5/TBS (com.tencent.smtt): a value handed back to the page (the platform callback).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
