// Stand-in for Firebase Realtime Database's PathIndex: orders children by the value at a child path.
package z5;

import java.util.Comparator;
import java.util.Map;

import r5.f_2;

public final class t_2 implements Comparator<Map.Entry<String, Object>> {
    public final f_2 a;

    public t_2(f_2 path) {
        this.a = path;
    }

    // Missing first, then false, true, numbers, strings, objects; ties by key.
    @Override
    public int compare(Map.Entry<String, Object> x, Map.Entry<String, Object> y) {
        Object vx = a.valueIn(x.getValue());
        Object vy = a.valueIn(y.getValue());
        int r = Integer.compare(rank(vx), rank(vy));
        if (r == 0 && vx instanceof Boolean) {
            r = Boolean.compare((Boolean) vx, (Boolean) vy);
        } else if (r == 0 && vx instanceof Long && vy instanceof Long) {
            r = Long.compare((Long) vx, (Long) vy);
        } else if (r == 0 && vx instanceof Number) {
            r = Double.compare(((Number) vx).doubleValue(), ((Number) vy).doubleValue());
        } else if (r == 0 && vx instanceof String) {
            r = ((String) vx).compareTo((String) vy);
        }
        return r != 0 ? r : c_2.order(x.getKey(), y.getKey());
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return 1;
        }
        if (v instanceof Number) {
            return 2;
        }
        return v instanceof String ? 3 : 4;
    }
}
