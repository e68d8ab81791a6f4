// Stand-in for the WeBank face SDK's HTTP logger (com.webank.mbank.wehttp.WeLog): the type a log sink implements.
package com.webank.mbank.wehttp;

public class WeLog {
    public interface a_2 {
        void log(String msg);
    }
}
