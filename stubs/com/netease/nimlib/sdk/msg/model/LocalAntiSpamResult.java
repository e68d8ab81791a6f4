// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult): the
// verdict of the local word filter. The in-process replacement has no word list, so operator 0
// (pass) with the text unchanged.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
