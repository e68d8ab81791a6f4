/*
 * Declares a one-method callback that signals success without passing any data.
 */
package com.welvavio.social.im.holder;

public interface SnapChatCallback {
    void success();
}
