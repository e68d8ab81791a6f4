/*
 * Plain holder of three strings that the constructor copies out of a result map by key.
 */
package com.welvavio.social.bean;

import java.util.Map;

/**
 * The outcome Alipay's PayTask.payV2 hands back: resultStatus ("9000" paid), result and memo.
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    /**
     * A null map leaves all three fields null. A map without one of the keys leaves that field
     * null too, because Map.get returns null for an absent key.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
