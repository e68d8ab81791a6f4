/*
 * Record of a byte, an int, an optional byte array, strings, a long and a string map under tags 0
 * to 7. Only tags 0 and 1 are read with the flag true; the long e is always written and the other
 * optional fields only when non-null.
 */
package com.tencent.bugly.webank.proguard;

import f.A.a.c.b.n_2;

import java.util.HashMap;
import java.util.Map;

public final class an extends k_2 {
    public static byte[] i;
    public static Map<String, String> j;
    public byte a = 0;
    public int b = 0;
    public byte[] c = null;
    public String d = "";
    public long e = 0L;
    /**
     * Field h is declared before f but carries tag 5, with f at tag 6.
     */
    public String h = "";
    public String f = "";
    public Map<String, String> g = null;

    @Override
    public final void a(f.A.a.c.b.m_2 in) {
        this.a = in.a(this.a, 0, true);
        this.b = in.a(this.b, 1, true);
        byte[] i = an.i;

        this.c = in.c(2, false);
        this.d = in.b(3, false);
        this.e = in.a(this.e, 4, false);
        this.h = in.b(5, false);
        this.f = in.b(6, false);
        this.g = (Map)in.a((Object)j, 7, false);
    }

    @Override
    public final void a(n_2 out) {
        out.a(this.a, 0);
        out.a(this.b, 1);
        if (this.c != null) {
            out.a(this.c, 2);
        }

        if (this.d != null) {
            out.a(this.d, 3);
        }

        out.a(this.e, 4);
        if (this.h != null) {
            out.a(this.h, 5);
        }

        if (this.f != null) {
            out.a(this.f, 6);
        }

        if (this.g != null) {
            out.a(this.g, 7);
        }

    }

    static {
        i = new byte[1];
        i[0] = 0;
        j = new HashMap();
        j.put("", "");
    }
}
