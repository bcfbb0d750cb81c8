/*
 * Backs the RealmContestObject model with a Realm row that holds one nullable String column,
 * contestId, and routes every read and write of that field through a per-instance ProxyState.
 * RealmContestObjectColumnInfo resolves the column key from the schema. newProxyInstance fills the
 * thread's BaseRealm.objectContext with realm, row and column info, constructs a proxy, and clears
 * the context again; realm$injectObjectContext is where the proxy takes those values. Objects
 * enter a Realm through JSON (createOrUpdateUsingJsonObject, createUsingJsonStream), through
 * copyOrUpdate and copy with an OsObjectBuilder, or through insert and insertOrUpdate, which write
 * straight to the native table; createDetachedCopy goes the other way, to a plain unmanaged
 * object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.garmero.stucard.repo.realm.RealmContestObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy extends RealmContestObject
    implements RealmObjectProxy, ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface {

    /**
     * Holds the schema-resolved column key for contestId, so accessors and writers address the
     * column by key rather than by name on every call.
     */
    static final class RealmContestObjectColumnInfo extends ColumnInfo {
        /**
         * Column key of contestId in the RealmContestObject table; every accessor, writer and copy
         * method in this class reads it.
         */
        long contestIdColKey;

        RealmContestObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmContestObject");
            // Resolves the key from the schema passed in; the Java field name and the column name
            // are both contestId.
            this.contestIdColKey = this.addColumnDetails("contestId", "contestId", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the mutable flag goes to ColumnInfo, and
         * copy(src, this) then carries the key across.
         */
        RealmContestObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmContestObjectColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmContestObjectColumnInfo src = (RealmContestObjectColumnInfo) rawSrc;
            final RealmContestObjectColumnInfo dst = (RealmContestObjectColumnInfo) rawDst;
            dst.contestIdColKey = src.contestIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Schema this class expects for RealmContestObject, built once when the class is initialised
     * and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them.
     */
    private RealmContestObjectColumnInfo columnInfo;
    private ProxyState<RealmContestObject> proxyState;

    /**
     * The constructor never assigns proxyState itself, so it must already be set by
     * realm$injectObjectContext from the context that newProxyInstance prepares; otherwise this
     * call throws NullPointerException.
     */
    ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // If already injected, this returns at once, so the first realm and row are kept rather
        // than overwritten by whatever the thread context holds now.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance filled; the cast assumes that context
        // carries this class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmContestObjectColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<RealmContestObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether writes made while the object is still under
        // construction reach the row; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$contestId() {
        // Checks that the owning realm is still valid before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contestIdColKey);
    }

    @Override
    public void realmSet$contestId(String value) {
        // During construction, writes are dropped unless acceptDefaultValue is set; when it is,
        // they go through the Table with the trailing true flag rather than through the row
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as an explicit null, which the schema permits because
            // contestId is declared as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.contestIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contestIdColKey, row.getObjectKey(), (String) value, true);
            return;
        }
        // After construction, every write validates the realm first, and a null value maps to
        // setNull instead of setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contestIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contestIdColKey, value);
    }

    /**
     * Describes the single persisted property, contestId, stored as STRING; the three boolean
     * flags are passed to addPersistedProperty exactly as written.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmContestObject", false, 1, 0);
        builder.addPersistedProperty("", "contestId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static RealmContestObjectColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmContestObjectColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmContestObject";
    }

    /**
     * Creates the managed object first and then sets contestId only when the key is present.
     * Example: {"contestId":"c7"} stores "c7", {"contestId":null} stores null, and {} leaves the
     * column at the new row's initial value.
     */
    public static RealmContestObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final RealmContestObject obj = realm.createObjectInternal(RealmContestObject.class, true, Collections.emptyList());
        final ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) obj;
        if (json.has("contestId")) {
            if (json.isNull("contestId")) {
                objProxy.realmSet$contestId(null);
            } else {
                objProxy.realmSet$contestId((String) json.getString("contestId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmContestObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final RealmContestObject obj = new RealmContestObject();
        final ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("contestId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contestId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contestId(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return realm.copyToRealm(obj);
    }

    /**
     * Publishes realm, row and column info to the thread context so the constructor can pick them
     * up. Clearing it afterwards keeps a later construction on this thread from reusing this row.
     */
    static ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmContestObject.class), false, Collections.<String>emptyList());
        ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy obj = new ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen proxy from a realm on another thread is rejected, and one already in a realm
     * with the same path is returned unchanged. Frozen or unmanaged objects fall through to the
     * cache lookup and then to copy.
     */
    public static RealmContestObject copyOrUpdate(Realm realm, RealmContestObjectColumnInfo columnInfo, RealmContestObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object copied earlier in this same operation returns its existing copy, so repeated
        // references map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmContestObject) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes contestId through an OsObjectBuilder, creates the row, wraps it in a new proxy, and
     * caches it under newObject before returning.
     */
    public static RealmContestObject copy(Realm realm, RealmContestObjectColumnInfo columnInfo, RealmContestObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmContestObject) cachedRealmObject;
        }

        final ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmContestObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.contestIdColKey, realmObjectSource.realmGet$contestId());

        ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets later copyOrUpdate or copy calls in the same operation return
        // this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * An unfrozen proxy already managed by a realm at the same path returns its existing object
     * key and writes nothing. Otherwise a new row is created, and contestId is written only when
     * non-null, so a null source leaves the row's initial value in place.
     */
    public static long insert(Realm realm, RealmContestObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmContestObject.class);
        long tableNativePtr = table.getNativePtr();
        RealmContestObjectColumnInfo columnInfo = (RealmContestObjectColumnInfo) realm.getSchema().getColumnInfo(RealmContestObject.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$contestId = ((ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) object).realmGet$contestId();
        if (realmGet$contestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contestIdColKey, objKey, realmGet$contestId, false);
        }
        return objKey;
    }

    /**
     * One table and column-info lookup serves the whole batch. Objects already in the cache are
     * skipped, and objects already managed here are cached under their existing key instead of
     * getting a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmContestObject.class);
        long tableNativePtr = table.getNativePtr();
        RealmContestObjectColumnInfo columnInfo = (RealmContestObjectColumnInfo) realm.getSchema().getColumnInfo(RealmContestObject.class);
        RealmContestObject object = null;
        while (objects.hasNext()) {
            object = (RealmContestObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$contestId = ((ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) object).realmGet$contestId();
            if (realmGet$contestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contestIdColKey, objKey, realmGet$contestId, false);
            }
        }
    }

    /**
     * Follows the same paths as insert, but a null contestId is written as an explicit null with
     * nativeSetNull. No existing row is looked up, so each object not already managed here gets a
     * fresh row.
     */
    public static long insertOrUpdate(Realm realm, RealmContestObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmContestObject.class);
        long tableNativePtr = table.getNativePtr();
        RealmContestObjectColumnInfo columnInfo = (RealmContestObjectColumnInfo) realm.getSchema().getColumnInfo(RealmContestObject.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$contestId = ((ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) object).realmGet$contestId();
        if (realmGet$contestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contestIdColKey, objKey, realmGet$contestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contestIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmContestObject.class);
        long tableNativePtr = table.getNativePtr();
        RealmContestObjectColumnInfo columnInfo = (RealmContestObjectColumnInfo) realm.getSchema().getColumnInfo(RealmContestObject.class);
        RealmContestObject object = null;
        while (objects.hasNext()) {
            object = (RealmContestObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$contestId = ((ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) object).realmGet$contestId();
            if (realmGet$contestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contestIdColKey, objKey, realmGet$contestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contestIdColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. Example: with maxDepth
     * 0, depth 0 is copied and depth 1 returns null.
     */
    public static RealmContestObject createDetachedCopy(RealmContestObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmContestObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmContestObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as it is. A copy first
            // reached deeper is refilled and its minDepth lowered: if the cached minDepth is 2 and
            // this call is at depth 1, the fields are recopied and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmContestObject)cachedObject.object;
            }
            unmanagedObject = (RealmContestObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface unmanagedCopy = (ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) unmanagedObject;
        ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface realmSource = (ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxyInterface) realmObject;
        // The cast requires realmObject to be a managed proxy; a plain RealmContestObject fails
        // here with ClassCastException.
        Realm objectBaseRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$contestId(realmSource.realmGet$contestId());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid is reported as text instead of being read. Otherwise
        // the output looks like RealmContestObject = proxy[{contestId:c7}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmContestObject = proxy[");
        stringBuilder.append("{contestId:");
        stringBuilder.append(realmGet$contestId() != null ? realmGet$contestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key with the 17/31 scheme, folding the key's
        // high and low 32 bits together by XOR. Field values take no part, so the hash stays the
        // same when contestId changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy aRealmContestObject = (ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmContestObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions of the realm compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmContestObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmContestObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant that matches getSimpleClassName and the schema
     * name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmContestObject";
    }
}
