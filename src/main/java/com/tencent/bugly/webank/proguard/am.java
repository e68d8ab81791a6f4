/*
 * Record of twenty-four tagged fields, 0 to 23: mostly strings, plus ints a and g, longs m and q,
 * a byte array h and a string map k. Tags 0 to 3 and 5 to 7 are read with the flag true and
 * written without a null check; the other object fields are read with false and written only when
 * non-null. Reading and writing visit the tags in the same ascending order.
 */
package com.tencent.bugly.webank.proguard;

import f.A.a.c.b.n_2;

import java.util.HashMap;
import java.util.Map;

public final class am extends k_2 {
    public static byte[] y;
    /**
     * Static sample map with one entry, built at class load and passed to the read of tag 10 for
     * field k.
     */
    public static Map<String, String> z;
    public int a = 0;
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public int g = 0;
    public byte[] h = null;
    public String i = "";
    public String j = "";
    public Map<String, String> k = null;
    public String l = "";
    public long m = 0L;
    public String n = "";
    public String o = "";
    public String p = "";
    public long q = 0L;
    public String r = "";
    public String s = "";
    public String t = "";
    public String u = "";
    public String v = "";
    public String w = "";
    public String x = "";

    @Override
    public final void a(f.A.a.c.b.m_2 in) {
        this.a = in.a(this.a, 0, true);
        this.b = in.b(1, true);
        this.c = in.b(2, true);
        this.d = in.b(3, true);
        this.e = in.b(4, false);
        this.f = in.b(5, true);
        this.g = in.a(this.g, 6, true);
        byte[] y = am.y;

        // h is read with the flag true, so unlike the optional arrays in aj and an it is written
        // at tag 7 without a null check.
        this.h = in.c(7, true);
        this.i = in.b(8, false);
        this.j = in.b(9, false);
        this.k = (Map)in.a((Object)z, 10, false);
        this.l = in.b(11, false);
        this.m = in.a(this.m, 12, false);
        this.n = in.b(13, false);
        this.o = in.b(14, false);
        this.p = in.b(15, false);
        this.q = in.a(this.q, 16, false);
        this.r = in.b(17, false);
        this.s = in.b(18, false);
        this.t = in.b(19, false);
        this.u = in.b(20, false);
        this.v = in.b(21, false);
        this.w = in.b(22, false);
        this.x = in.b(23, false);
    }

    @Override
    public final void a(n_2 out) {
        out.a(this.a, 0);
        out.a(this.b, 1);
        out.a(this.c, 2);
        out.a(this.d, 3);
        if (this.e != null) {
            out.a(this.e, 4);
        }

        out.a(this.f, 5);
        out.a(this.g, 6);
        out.a(this.h, 7);
        if (this.i != null) {
            out.a(this.i, 8);
        }

        if (this.j != null) {
            out.a(this.j, 9);
        }

        if (this.k != null) {
            out.a(this.k, 10);
        }

        if (this.l != null) {
            out.a(this.l, 11);
        }

        // The longs m and q are read with the flag false yet always written, because a primitive
        // has no null to skip.
        out.a(this.m, 12);
        if (this.n != null) {
            out.a(this.n, 13);
        }

        if (this.o != null) {
            out.a(this.o, 14);
        }

        if (this.p != null) {
            out.a(this.p, 15);
        }

        out.a(this.q, 16);
        if (this.r != null) {
            out.a(this.r, 17);
        }

        if (this.s != null) {
            out.a(this.s, 18);
        }

        if (this.t != null) {
            out.a(this.t, 19);
        }

        if (this.u != null) {
            out.a(this.u, 20);
        }

        if (this.v != null) {
            out.a(this.v, 21);
        }

        if (this.w != null) {
            out.a(this.w, 22);
        }

        if (this.x != null) {
            out.a(this.x, 23);
        }

    }

    static {
        y = new byte[1];
        y[0] = 0;
        z = new HashMap();
        z.put("", "");
    }
}
