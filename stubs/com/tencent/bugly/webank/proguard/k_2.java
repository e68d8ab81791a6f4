// Stand-in for the base of the JCE records in the WeBank face SDK's bundled copy of Bugly
// (com.tencent.bugly.webank.proguard.k_2): a record reads itself from a JCE input stream and writes itself to an
// output stream, field by field under numbered tags.
package com.tencent.bugly.webank.proguard;

import f.A.a.c.b.m_2;
import f.A.a.c.b.n_2;

public abstract class k_2 {
    public abstract void a(m_2 in);

    public abstract void a(n_2 out);

    public void a(StringBuilder builder, int level) {
    }
}
