// Stand-in for Firebase Realtime Database's CustomClassMapper: plain objects to stored values and back.
package v5;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import z5.Node;

public final class b_2 {
    // Firebase keeps its per-class mappers here; the stand-in reflects on each call.
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    // A raw stored value converted to type; null stays null.
    public static Object c(Object value, Type type) {
        Class<?> cls = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (cls == Long.class || cls == long.class) {
                return n.longValue();
            }
            if (cls == Integer.class || cls == int.class) {
                // There is no range check, so an out-of-range number wraps, where Firebase throws
                // for a value outside the int range.
                return n.intValue();
            }
            if (cls == Double.class || cls == double.class) {
                return n.doubleValue();
            }
        }
        if (cls.isInstance(value) || (cls == boolean.class && value instanceof Boolean)) {
            return Node.copy(value);
        }
        if (value instanceof Map) {
            return bean((Map<String, Object>) value, cls);
        }
        throw new m5.c_2("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getName());
    }

    // What a write stores: Long for whole numbers, Double for other numbers, String, Boolean, HashMap
    // of children (a plain object gives its properties); null and empty maps become null.
    public static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        Map<?, ?> children = value instanceof Map ? (Map<?, ?>) value : properties(value);
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> e : children.entrySet()) {
            Object child = toPlain(e.getValue());
            if (child != null) {
                // Any key is made into a string, whereas Firebase rejects a map whose keys are not
                // strings.
                map.put(String.valueOf(e.getKey()), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    // Getters getX()/isX() as "x" (not interface defaults, e.g. Parcelable's), merged with public fields.
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> props = new LinkedHashMap<>();
        try {
            for (Method m : bean.getClass().getMethods()) {
                String name = m.getName();
                int skip = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                boolean getter = skip > 0 && name.length() > skip && m.getParameterCount() == 0
                        && !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class
                        && !m.getDeclaringClass().isInterface()
                        && (skip == 3 || m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class);
                if (getter) {
                    props.put(decapitalize(name.substring(skip)), m.invoke(bean));
                }
            }
            for (Field f : bean.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    props.put(f.getName(), f.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new m5.c_2("Could not serialize " + bean.getClass().getName() + ": " + e);
        }
        return props;
    }

    // A new cls from its public no-arg constructor, filled through setters setX(...) or public fields.
    private static Object bean(Map<String, Object> map, Class<?> cls) {
        try {
            // This needs a public no-arg constructor, where Firebase also accepts a non-public
            // one.
            Object bean = cls.getConstructor().newInstance();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                Method setter = setter(cls, e.getKey());
                if (setter != null) {
                    setter.invoke(bean, c(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                for (Field f : cls.getFields()) {
                    if (f.getName().equals(e.getKey()) && !Modifier.isStatic(f.getModifiers())) {
                        f.set(bean, c(e.getValue(), f.getGenericType()));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new m5.c_2("Could not deserialize " + cls.getName() + ": " + e);
        }
    }

    private static Method setter(Class<?> cls, String property) {
        for (Method m : cls.getMethods()) {
            String name = m.getName();
            if (name.startsWith("set") && name.length() > 3 && m.getParameterCount() == 1
                    && !Modifier.isStatic(m.getModifiers()) && decapitalize(name.substring(3)).equals(property)) {
                return m;
            }
        }
        return null;
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
