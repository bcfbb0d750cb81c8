// Stand-in for Realm Java's io.realm.Realm. Realm's native core does not load on a desktop JVM or
// under Robolectric, so this small in-memory store takes its place.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The default Realm, kept in memory: one table per model class, shared by every instance and
 * thread. Writes hold one re-entrant lock from beginTransaction to commitTransaction; reads take
 * none and see the tables as they are. Queries return the stored objects themselves, so edits made
 * to them inside a transaction stay. Model fields are read and written by their Java names.
 */
public class Realm {

    private static final Map<Class<?>, List<Object>> TABLES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    private Realm() {
    }

    /**
     * Nothing to load: the store needs no native library and no files.
     */
    public static void init(Context context) {
    }

    /**
     * The store lives in memory, so the file name and migration policy change nothing.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    /**
     * Works before init as well, which tests rely on.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Blocks while another thread is writing. The same thread may begin again, and must commit as
     * often as it began.
     */
    public void beginTransaction() {
        WRITE_LOCK.lock();
    }

    public void commitTransaction() {
        WRITE_LOCK.unlock();
    }

    /**
     * Stores a copy of the object and of everything it links to; the object passed in stays
     * unstored. A primary key that is already stored throws, as in Realm.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    /**
     * Like copyToRealm, but an object whose primary key is already stored has its fields copied
     * into the stored object, so links to that object elsewhere see the new values. Linked keyed
     * objects are updated the same way; linked objects without a key are stored as new ones.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    public void deleteAll() {
        for (List<Object> table : TABLES.values()) {
            table.clear();
        }
    }

    /**
     * Instances hold no state, so closing one changes nothing and the store stays usable.
     */
    public void close() {
    }

    /**
     * An object that is already stored is returned as it is.
     */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, boolean update) {
        Class<?> clazz = object.getClass();
        List<Object> table = table(clazz);
        Field key = null;
        Object row = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        for (Object stored : table) {
            if (stored == object) {
                return object;
            }
            if (key != null && Objects.equals(get(key, stored), get(key, object))) {
                row = stored;
            }
        }
        if (row != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
        }
        try {
            Object target = row != null ? row : clazz.getDeclaredConstructor().newInstance();
            for (Field field : fields(clazz)) {
                Object value = field.get(object);
                if (value instanceof RealmObject) {
                    value = copy(value, update);
                } else if (field.getType() == RealmList.class) {
                    // Realm turns a null list into an empty one.
                    RealmList<Object> list = new RealmList<>();
                    if (value != null) {
                        for (Object item : (List<?>) value) {
                            list.add(copy(item, update));
                        }
                    }
                    value = list;
                }
                field.set(target, value);
            }
            if (row == null) {
                table.add(target);
            }
            return (E) target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Object> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
    }

    /**
     * The instance fields a model declares, made accessible once per class.
     */
    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    /**
     * Reads the field with the given Java name.
     */
    static Object value(Object row, String name) {
        for (Field field : fields(row.getClass())) {
            if (field.getName().equals(name)) {
                return get(field, row);
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + name);
    }

    private static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
