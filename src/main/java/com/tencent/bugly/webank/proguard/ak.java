/*
 * Record of twenty-one tagged fields, 0 to 20, mixing strings, numbers, a boolean, string maps,
 * nested ai and ah records and lists of ah and aj records. Reading pulls each field by tag,
 * passing a shared static sample for every map, nested record or list; writing emits the same tags
 * in the same ascending order. Tags 0, 1 and 2 are read with the flag true, and the remaining
 * reads pass false.
 */
package com.tencent.bugly.webank.proguard;

import f.A.a.c.b.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ak extends k_2 {
    /**
     * Static samples, one per non-string object field, each passed to the read of that field's
     * tag; they are filled once at class load and shared by every instance.
     */
    public static Map<String, String> v;
    public static ai w;
    public static ah x;
    public static ArrayList<ah> y;
    public static ArrayList<ah> z;
    public static ArrayList<aj> A;
    public static Map<String, String> B;
    public static Map<String, String> C;
    public String a = "";
    public long b = 0L;
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public Map<String, String> h = null;
    public String i = "";
    public ai j = null;
    public int k = 0;
    public String l = "";
    public String m = "";
    public ah n = null;
    public ArrayList<ah> o = null;
    public ArrayList<ah> p = null;
    public ArrayList<aj> q = null;
    public Map<String, String> r = null;
    public Map<String, String> s = null;
    public String t = "";
    public boolean u = true;

    /**
     * Primitive reads pass the field's current value alongside the tag, so b and k hand in their
     * initial 0 on a fresh instance.
     */
    @Override
    public final void a(f.A.a.c.b.m_2 in) {
        this.a = in.b(0, true);
        this.b = in.a(this.b, 1, true);
        this.c = in.b(2, true);
        this.d = in.b(3, false);
        this.e = in.b(4, false);
        this.f = in.b(5, false);
        this.g = in.b(6, false);
        this.h = (Map)in.a((Object)v, 7, false);
        this.i = in.b(8, false);
        this.j = (ai)in.a(w, 9, false);
        this.k = in.a(this.k, 10, false);
        this.l = in.b(11, false);
        this.m = in.b(12, false);
        this.n = (ah)in.a(x, 13, false);
        this.o = (ArrayList)in.a(y, 14, false);
        this.p = (ArrayList)in.a(z, 15, false);
        this.q = (ArrayList)in.a(A, 16, false);
        this.r = (Map)in.a((Object)B, 17, false);
        this.s = (Map)in.a((Object)C, 18, false);
        this.t = in.b(19, false);
        boolean u = this.u;
        this.u = in.a(20, false);
    }

    /**
     * Every object field read with the flag false is written only when non-null, while the long b,
     * the int k and the boolean u are written unconditionally, since primitives cannot be null.
     */
    @Override
    public final void a(n_2 out) {
        out.a(this.a, 0);
        out.a(this.b, 1);
        out.a(this.c, 2);
        if (this.d != null) {
            out.a(this.d, 3);
        }

        if (this.e != null) {
            out.a(this.e, 4);
        }

        if (this.f != null) {
            out.a(this.f, 5);
        }

        if (this.g != null) {
            out.a(this.g, 6);
        }

        if (this.h != null) {
            out.a(this.h, 7);
        }

        if (this.i != null) {
            out.a(this.i, 8);
        }

        if (this.j != null) {
            out.a(this.j, 9);
        }

        out.a(this.k, 10);
        if (this.l != null) {
            out.a(this.l, 11);
        }

        if (this.m != null) {
            out.a(this.m, 12);
        }

        if (this.n != null) {
            out.a(this.n, 13);
        }

        if (this.o != null) {
            out.a(this.o, 14);
        }

        if (this.p != null) {
            out.a(this.p, 15);
        }

        if (this.q != null) {
            out.a(this.q, 16);
        }

        if (this.r != null) {
            out.a(this.r, 17);
        }

        if (this.s != null) {
            out.a(this.s, 18);
        }

        if (this.t != null) {
            out.a(this.t, 19);
        }

        out.a(this.u, 20);
    }

    static {
        // Each sample map gets one entry and each sample list one freshly built element, so every
        // sample holds one value of the type its field carries.
        v = new HashMap();
        v.put("", "");
        w = new ai();
        x = new ah();
        y = new ArrayList();
        ah ah1 = new ah();
        y.add(ah1);
        z = new ArrayList();
        ah ah2 = new ah();
        z.add(ah2);
        A = new ArrayList();
        aj aj1 = new aj();
        A.add(aj1);
        B = new HashMap();
        B.put("", "");
        C = new HashMap();
        C.put("", "");
    }
}
