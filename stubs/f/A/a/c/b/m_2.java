// Stand-in for the JCE input stream in the WeBank face SDK's bundled copy of Bugly (f.A.a.c.b.m_2): reads what
// f.A.a.c.b.n_2 wrote; a value is looked up by its tag, a missing required tag is an error, and records, lists and
// maps are read after the sample value the caller hands in.
package f.A.a.c.b;

import com.tencent.bugly.webank.proguard.k_2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class m_2 {
    private final List<Integer> tags = new ArrayList<>();
    private final List<byte[]> values = new ArrayList<>();

    public m_2(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // Each entry is read as a four-byte tag, a four-byte length and that many bytes, the
        // layout n_2 writes. The library's JCE stream instead decodes a head byte that carries the
        // field's type and tag, and numbers in their smallest width.
        while (buffer.remaining() >= 8) {
            tags.add(buffer.getInt());
            byte[] value = new byte[buffer.getInt()];
            buffer.get(value);
            values.add(value);
        }
    }

    public byte a(byte value, int tag, boolean required) {
        byte[] found = find(tag, required);
        return found == null ? value : found[0];
    }

    public int a(int value, int tag, boolean required) {
        byte[] found = find(tag, required);
        return found == null ? value : ByteBuffer.wrap(found).getInt();
    }

    public long a(long value, int tag, boolean required) {
        byte[] found = find(tag, required);
        return found == null ? value : ByteBuffer.wrap(found).getLong();
    }

    public boolean a(int tag, boolean required) {
        return a((byte) 0, tag, required) != 0;
    }

    public String b(int tag, boolean required) {
        byte[] found = find(tag, required);
        return found == null ? null : new String(found, StandardCharsets.UTF_8);
    }

    public byte[] c(int tag, boolean required) {
        return find(tag, required);
    }

    public Object a(Object sample, int tag, boolean required) {
        byte[] found = find(tag, required);
        return found == null ? null : read(sample, found);
    }

    private Object read(Object sample, byte[] value) {
        if (sample instanceof Byte) {
            return value[0];
        } else if (sample instanceof Boolean) {
            return value[0] != 0;
        } else if (sample instanceof Integer) {
            return ByteBuffer.wrap(value).getInt();
        } else if (sample instanceof Long) {
            return ByteBuffer.wrap(value).getLong();
        } else if (sample instanceof String) {
            return new String(value, StandardCharsets.UTF_8);
        } else if (sample instanceof byte[]) {
            return value;
        } else if (sample instanceof k_2) {
            try {
                k_2 record = (k_2) sample.getClass().newInstance();
                record.a(new m_2(value));
                return record;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        m_2 inner = new m_2(value);
        if (sample instanceof Map) {
            Map.Entry<?, ?> first = ((Map<?, ?>) sample).entrySet().iterator().next();
            Map<Object, Object> map = new HashMap<>();
            for (int i = 0; i + 1 < inner.values.size(); i += 2) {
                map.put(read(first.getKey(), inner.values.get(i)), read(first.getValue(), inner.values.get(i + 1)));
            }
            return map;
        } else if (sample instanceof Collection) {
            Object item = ((Collection<?>) sample).iterator().next();
            ArrayList<Object> list = new ArrayList<>();
            for (byte[] each : inner.values) {
                list.add(read(item, each));
            }
            return list;
        }
        throw new IllegalArgumentException("read object error: unsupport type " + sample);
    }

    private byte[] find(int tag, boolean required) {
        // A tag is found wherever it sits, in any order, and the first match wins. The library's
        // JCE stream only skips forward, so its fields must be read in ascending tag order.
        int index = tags.indexOf(tag);
        if (index < 0) {
            if (required) {
                throw new IllegalStateException("require field not exist, tag: " + tag);
            }
            return null;
        }
        return values.get(index);
    }
}
