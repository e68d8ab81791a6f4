// Stand-in for Tencent X5/TBS (com.tencent.smtt): why loading a page failed.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
