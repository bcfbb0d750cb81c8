/*
 * Maps the RealmUserBank model onto a Realm table of eight nullable string columns, moodImageDe
 * through bankUrlFr. Each proxy instance stands for one table row, and its getters and setters
 * read and write that row through the column keys held in RealmUserBankColumnInfo, which is built
 * from the open file's schema. The static methods move data in and out of the table: JSON objects
 * and streams become managed objects, the copy and insert paths write unmanaged objects as new
 * rows, and createDetachedCopy reads a managed row back into a plain RealmUserBank. A proxy takes
 * its Realm, row and column keys from the calling thread's object context, so newProxyInstance
 * must fill that context before constructing a proxy and clear it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.garmero.stucard.repo.realm.RealmUserBank;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending the model lets code typed against RealmUserBank hold this row-backed object.
 * Implementing RealmObjectProxy exposes the ProxyState that the static copy and insert methods
 * inspect to tell managed objects from unmanaged ones.
 */
@SuppressWarnings("all")
public class ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy extends RealmUserBank
    implements RealmObjectProxy, ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface {

    /**
     * Passed as the first argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. NO_ALIAS and INTERNAL_CLASS_NAME are compile-time
     * constants, so they are already available to the builder however the declarations are
     * ordered.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * The table's internal class name. The schema builder and getSimpleClassName use this
     * constant, but the RealmUserBankColumnInfo constructor repeats the same text as a literal, so
     * renaming the table means changing both places.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmUserBank";
    }

    /**
     * Column keys for this row's table. The field is null until realm$injectObjectContext runs,
     * and every getter and setter dereferences it.
     */
    private RealmUserBankColumnInfo columnInfo;
    /**
     * Holds the bound Realm, the row, and the construction and default-value flags. Like
     * columnInfo, it stays null until the context is injected.
     */
    private ProxyState<RealmUserBank> proxyState;

    /**
     * Package-private, so proxies are created only through newProxyInstance, which fills the
     * thread's object context before calling this constructor.
     */
    ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy() {
        // By the time this body runs, proxyState must already have been set by
        // realm$injectObjectContext. Ending construction here moves every setter from its
        // default-value branch to its checked branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields that
     * the current thread's object context holds at the moment of construction.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early on a repeat call, so a proxy that is already bound keeps its row and
        // column keys.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance filled in. The cast assumes the
        // context carries column info for this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmUserBankColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<RealmUserBank>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The flag copied here decides, in each setter, whether writes made during construction
        // reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the owning Realm is closed or otherwise unusable. Only after that
     * check is the column read, and a null cell is returned as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$moodImageDe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moodImageDeColKey);
    }

    /**
     * Writes one column, using one of two paths depending on whether the proxy is still being
     * constructed. The other seven setters follow exactly the same pattern.
     */
    public void realmSet$moodImageDe(String value) {
        // While the proxy is under construction, any write counts as a default value and goes
        // through the table rather than the Row wrapper.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag. For a proxy bound to an existing row,
            // such writes are therefore discarded and the stored value is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value. A null value goes through
                // setNull, because setString is only ever called with a non-null string.
                row.getTable().setNull(columnInfo.moodImageDeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.moodImageDeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Once construction has finished, the Realm must be valid. The write then goes straight to
        // the bound row, and null clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moodImageDeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.moodImageDeColKey, value);
        }
    }

    /**
     * Reads moodImageFr after the same validity check as realmGet$moodImageDe.
     */
    @SuppressWarnings("cast")
    public String realmGet$moodImageFr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moodImageFrColKey);
    }

    /**
     * Follows the same construction and checked-write branches as realmSet$moodImageDe, applied to
     * the moodImageFr column.
     */
    public void realmSet$moodImageFr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moodImageFrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.moodImageFrColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moodImageFrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.moodImageFrColKey, value);
        }
    }

    /**
     * Reads titleDe after checking that the Realm is still valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$titleDe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleDeColKey);
    }

    /**
     * Follows the same two-branch write as realmSet$moodImageDe, on the titleDe column.
     */
    public void realmSet$titleDe(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleDeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleDeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleDeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleDeColKey, value);
        }
    }

    /**
     * Reads titleFr after checking that the Realm is still valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$titleFr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleFrColKey);
    }

    /**
     * Follows the same two-branch write as realmSet$moodImageDe, on the titleFr column.
     */
    public void realmSet$titleFr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleFrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleFrColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleFrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleFrColKey, value);
        }
    }

    /**
     * Reads contentDe after checking that the Realm is still valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$contentDe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentDeColKey);
    }

    /**
     * Follows the same two-branch write as realmSet$moodImageDe, on the contentDe column.
     */
    public void realmSet$contentDe(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentDeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentDeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentDeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentDeColKey, value);
        }
    }

    /**
     * Reads contentFr after checking that the Realm is still valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$contentFr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentFrColKey);
    }

    /**
     * Follows the same two-branch write as realmSet$moodImageDe, on the contentFr column.
     */
    public void realmSet$contentFr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentFrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentFrColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentFrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentFrColKey, value);
        }
    }

    /**
     * Reads bankUrlDe after checking that the Realm is still valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$bankUrlDe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankUrlDeColKey);
    }

    /**
     * Follows the same two-branch write as realmSet$moodImageDe, on the bankUrlDe column.
     */
    public void realmSet$bankUrlDe(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankUrlDeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bankUrlDeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankUrlDeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bankUrlDeColKey, value);
        }
    }

    /**
     * Reads bankUrlFr after checking that the Realm is still valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$bankUrlFr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankUrlFrColKey);
    }

    /**
     * Follows the same two-branch write as realmSet$moodImageDe, on the bankUrlFr column.
     */
    public void realmSet$bankUrlFr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankUrlFrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bankUrlFrColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankUrlFrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bankUrlFrColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects to find: one class holding eight string properties.
     * Adding a field means adding a property here, a key in RealmUserBankColumnInfo, and a branch
     * in each copy, insert and JSON method.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 8 is the number of persisted properties and must equal the number of
        // addPersistedProperty calls below. 0 is the number of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false,8, 0);
        // The three trailing false flags mean no primary key, no index and not required. The
        // column therefore accepts null, which matches setters that store null.
        builder.addPersistedProperty(NO_ALIAS, "moodImageDe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "moodImageFr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "titleDe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "titleFr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contentDe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contentFr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bankUrlDe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bankUrlFr", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance cached at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of the file that is actually open.
     */
    public static RealmUserBankColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUserBankColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name that the schema builder was given.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * API internal method that creates an object from a JSON object.
     *
     * @param realm The local Realm used to create the object.
     * @param json The JSON object that contains the values to be mapped to the new object.
     * @param update Not used; a new object is always created.
     * @return A created {@link RealmUserBank} instance.
     */
    @SuppressWarnings("cast")
    public static RealmUserBank createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // With an empty exclusion list, the new object is created with all of its columns.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created in the Realm before any JSON is read. A JSONException midway
        // therefore leaves the created row holding only the fields set so far.
        RealmUserBank obj = realm.createObjectInternal(RealmUserBank.class, true, excludeFields);

        // The object is already managed at this point, so each setter below takes its checked
        // branch and writes to the row.
        final ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) obj;
        // A key missing from the JSON leaves that column as created, while a key present with JSON
        // null writes null. For example, {"titleDe":"A","titleFr":null} sets titleDe to A and
        // titleFr to null, and leaves the other six columns untouched.
        if (json.has("moodImageDe")) {
            if (json.isNull("moodImageDe")) {
                objProxy.realmSet$moodImageDe(null);
            } else {
                objProxy.realmSet$moodImageDe((String) json.getString("moodImageDe"));
            }
        }
        if (json.has("moodImageFr")) {
            if (json.isNull("moodImageFr")) {
                objProxy.realmSet$moodImageFr(null);
            } else {
                objProxy.realmSet$moodImageFr((String) json.getString("moodImageFr"));
            }
        }
        if (json.has("titleDe")) {
            if (json.isNull("titleDe")) {
                objProxy.realmSet$titleDe(null);
            } else {
                objProxy.realmSet$titleDe((String) json.getString("titleDe"));
            }
        }
        if (json.has("titleFr")) {
            if (json.isNull("titleFr")) {
                objProxy.realmSet$titleFr(null);
            } else {
                objProxy.realmSet$titleFr((String) json.getString("titleFr"));
            }
        }
        if (json.has("contentDe")) {
            if (json.isNull("contentDe")) {
                objProxy.realmSet$contentDe(null);
            } else {
                objProxy.realmSet$contentDe((String) json.getString("contentDe"));
            }
        }
        if (json.has("contentFr")) {
            if (json.isNull("contentFr")) {
                objProxy.realmSet$contentFr(null);
            } else {
                objProxy.realmSet$contentFr((String) json.getString("contentFr"));
            }
        }
        if (json.has("bankUrlDe")) {
            if (json.isNull("bankUrlDe")) {
                objProxy.realmSet$bankUrlDe(null);
            } else {
                objProxy.realmSet$bankUrlDe((String) json.getString("bankUrlDe"));
            }
        }
        if (json.has("bankUrlFr")) {
            if (json.isNull("bankUrlFr")) {
                objProxy.realmSet$bankUrlFr(null);
            } else {
                objProxy.realmSet$bankUrlFr((String) json.getString("bankUrlFr"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmUserBank, then stores it as a
     * new managed object.
     */
    @SuppressWarnings("cast")
    public static RealmUserBank createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on a plain instance and written to the Realm in a single step at the
        // end, so a stream that fails partway writes nothing.
        final RealmUserBank obj = new RealmUserBank();
        final ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            // A key that appears twice is applied twice, so its later value wins. An empty object
            // {} yields a row whose eight columns are all null.
            String name = reader.nextName();
            if (name.equals("moodImageDe")) {
                // peek looks at the value without consuming it, so the code can choose between
                // nextString and skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$moodImageDe((String) reader.nextString());
                } else {
                    // skipValue consumes the null token. Without it, the reader would still be
                    // sitting on the value when nextName is called for the next key.
                    reader.skipValue();
                    objProxy.realmSet$moodImageDe(null);
                }
            } else if (name.equals("moodImageFr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$moodImageFr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$moodImageFr(null);
                }
            } else if (name.equals("titleDe")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titleDe((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$titleDe(null);
                }
            } else if (name.equals("titleFr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titleFr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$titleFr(null);
                }
            } else if (name.equals("contentDe")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentDe((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentDe(null);
                }
            } else if (name.equals("contentFr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentFr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentFr(null);
                }
            } else if (name.equals("bankUrlDe")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bankUrlDe((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bankUrlDe(null);
                }
            } else if (name.equals("bankUrlFr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bankUrlFr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bankUrlFr(null);
                }
            } else {
                // Unknown keys are passed over together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader moves past this object.
        reader.endObject();
        // copyToRealm creates the managed row from the gathered values and returns that managed
        // object, not the plain instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row, handing it the row and column info through the
     * thread-local context, since the constructor takes no arguments.
     */
    static ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for a proxy bound to an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Puts the Realm, the row and this class's column info into the context, with default
        // values refused and no excluded fields, for realm$injectObjectContext to pick up.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUserBank.class), false, Collections.<String> emptyList());
        ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy obj = new ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy();
        // Clearing the context right after construction stops a later construction on this thread
        // from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that is stored in this Realm's file: the input itself if it already lives
     * there, an earlier copy from the cache, or a fresh copy.
     */
    @SuppressWarnings("cast")
    public static RealmUserBank copyOrUpdate(Realm realm, RealmUserBankColumnInfo columnInfo, RealmUserBank object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are examined here. A frozen object falls through to the cache lookup
        // and copy, just like an unmanaged one, even if it comes from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Reading a live object that belongs to another thread's Realm instance is not
                // allowed, so the copy stops with an exception.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object is already stored in this same file, so it is returned as it is and
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that was already copied earlier in this operation maps to its existing copy
        // instead of producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserBank) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the source's eight values into a new row in one builder call and returns a proxy
     * bound to that row.
     */
    @SuppressWarnings("cast")
    public static RealmUserBank copy(Realm realm, RealmUserBankColumnInfo columnInfo, RealmUserBank newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so copy is also safe to call directly. A source that appears
        // twice, for example twice in one list, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUserBank) cachedRealmObject;
        }

        // The source may be unmanaged or managed by another file; in either case its values are
        // read through the proxy interface getters.
        ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) newObject;

        // The import flags are passed to the builder, which applies them when the row is created.
        Table table = realm.getTable(RealmUserBank.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.addString(columnInfo.moodImageDeColKey, realmObjectSource.realmGet$moodImageDe());
        builder.addString(columnInfo.moodImageFrColKey, realmObjectSource.realmGet$moodImageFr());
        builder.addString(columnInfo.titleDeColKey, realmObjectSource.realmGet$titleDe());
        builder.addString(columnInfo.titleFrColKey, realmObjectSource.realmGet$titleFr());
        builder.addString(columnInfo.contentDeColKey, realmObjectSource.realmGet$contentDe());
        builder.addString(columnInfo.contentFrColKey, realmObjectSource.realmGet$contentFr());
        builder.addString(columnInfo.bankUrlDeColKey, realmObjectSource.realmGet$bankUrlDe());
        builder.addString(columnInfo.bankUrlFrColKey, realmObjectSource.realmGet$bankUrlFr());

        // Create the underlying object and cache the proxy for it
        UncheckedRow row = builder.createNewObject();
        // The builder has already written every column, so the new proxy does not need default
        // values.
        ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached under the source object, which is the key that later lookups in this
        // operation use.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without creating a proxy for it, and returns the row's object
     * key.
     */
    public static long insert(Realm realm, RealmUserBank object, Map<RealmModel,Long> cache) {
        // A live object already stored in this file is not written again; its existing key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Looks up the table, its native handle and its column keys for this single object.
        Table table = realm.getTable(RealmUserBank.class);
        long tableNativePtr = table.getNativePtr();
        RealmUserBankColumnInfo columnInfo = (RealmUserBankColumnInfo) realm.getSchema().getColumnInfo(RealmUserBank.class);
        long key = OsObject.createRow(table);
        // The source is recorded against its new key in the caller's cache before any field is
        // written.
        cache.put(object, key);
        ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface objectRealmUserBankRealmProxyInterface = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) object;
        String realmGet$moodImageDe = objectRealmUserBankRealmProxyInterface.realmGet$moodImageDe();
        // Null fields are skipped entirely, leaving those cells at the new row's initial value. An
        // object with all eight fields null gets a row with no explicit writes at all.
        if (realmGet$moodImageDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moodImageDeColKey, key, realmGet$moodImageDe, false);
        }
        String realmGet$moodImageFr = objectRealmUserBankRealmProxyInterface.realmGet$moodImageFr();
        if (realmGet$moodImageFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moodImageFrColKey, key, realmGet$moodImageFr, false);
        }
        String realmGet$titleDe = objectRealmUserBankRealmProxyInterface.realmGet$titleDe();
        if (realmGet$titleDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleDeColKey, key, realmGet$titleDe, false);
        }
        String realmGet$titleFr = objectRealmUserBankRealmProxyInterface.realmGet$titleFr();
        if (realmGet$titleFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleFrColKey, key, realmGet$titleFr, false);
        }
        String realmGet$contentDe = objectRealmUserBankRealmProxyInterface.realmGet$contentDe();
        if (realmGet$contentDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentDeColKey, key, realmGet$contentDe, false);
        }
        String realmGet$contentFr = objectRealmUserBankRealmProxyInterface.realmGet$contentFr();
        if (realmGet$contentFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentFrColKey, key, realmGet$contentFr, false);
        }
        String realmGet$bankUrlDe = objectRealmUserBankRealmProxyInterface.realmGet$bankUrlDe();
        if (realmGet$bankUrlDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankUrlDeColKey, key, realmGet$bankUrlDe, false);
        }
        String realmGet$bankUrlFr = objectRealmUserBankRealmProxyInterface.realmGet$bankUrlFr();
        if (realmGet$bankUrlFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankUrlFrColKey, key, realmGet$bankUrlFr, false);
        }
        return key;
    }

    /**
     * Batch form of insert, which looks up the table, the native handle and the column keys once
     * for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmUserBank.class);
        long tableNativePtr = table.getNativePtr();
        RealmUserBankColumnInfo columnInfo = (RealmUserBankColumnInfo) realm.getSchema().getColumnInfo(RealmUserBank.class);
        RealmUserBank object = null;
        while (objects.hasNext()) {
            object = (RealmUserBank) objects.next();
            // Objects already present in the cache are skipped, so an instance repeated in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A live object from this same file is recorded under its existing key and
                    // gets no new row.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every other object gets a new row. As in the single insert, null fields are not
                // written.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface objectRealmUserBankRealmProxyInterface = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) object;
                String realmGet$moodImageDe = objectRealmUserBankRealmProxyInterface.realmGet$moodImageDe();
                if (realmGet$moodImageDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moodImageDeColKey, key, realmGet$moodImageDe, false);
                }
                String realmGet$moodImageFr = objectRealmUserBankRealmProxyInterface.realmGet$moodImageFr();
                if (realmGet$moodImageFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moodImageFrColKey, key, realmGet$moodImageFr, false);
                }
                String realmGet$titleDe = objectRealmUserBankRealmProxyInterface.realmGet$titleDe();
                if (realmGet$titleDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleDeColKey, key, realmGet$titleDe, false);
                }
                String realmGet$titleFr = objectRealmUserBankRealmProxyInterface.realmGet$titleFr();
                if (realmGet$titleFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleFrColKey, key, realmGet$titleFr, false);
                }
                String realmGet$contentDe = objectRealmUserBankRealmProxyInterface.realmGet$contentDe();
                if (realmGet$contentDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentDeColKey, key, realmGet$contentDe, false);
                }
                String realmGet$contentFr = objectRealmUserBankRealmProxyInterface.realmGet$contentFr();
                if (realmGet$contentFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentFrColKey, key, realmGet$contentFr, false);
                }
                String realmGet$bankUrlDe = objectRealmUserBankRealmProxyInterface.realmGet$bankUrlDe();
                if (realmGet$bankUrlDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankUrlDeColKey, key, realmGet$bankUrlDe, false);
                }
                String realmGet$bankUrlFr = objectRealmUserBankRealmProxyInterface.realmGet$bankUrlFr();
                if (realmGet$bankUrlFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankUrlFrColKey, key, realmGet$bankUrlFr, false);
                }
            }
        }
    }

    /**
     * Writes one object and returns its key. There is no lookup of an existing row: any object not
     * already managed in this file gets a new row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, RealmUserBank object, Map<RealmModel,Long> cache) {
        // Live objects from this same file return their current key unchanged, exactly as in
        // insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmUserBank.class);
        long tableNativePtr = table.getNativePtr();
        RealmUserBankColumnInfo columnInfo = (RealmUserBankColumnInfo) realm.getSchema().getColumnInfo(RealmUserBank.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface objectRealmUserBankRealmProxyInterface = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) object;
        String realmGet$moodImageDe = objectRealmUserBankRealmProxyInterface.realmGet$moodImageDe();
        // Unlike insert, a null field is written explicitly as null through nativeSetNull, so
        // every one of the eight cells is set.
        if (realmGet$moodImageDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moodImageDeColKey, key, realmGet$moodImageDe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moodImageDeColKey, key, false);
        }
        String realmGet$moodImageFr = objectRealmUserBankRealmProxyInterface.realmGet$moodImageFr();
        if (realmGet$moodImageFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moodImageFrColKey, key, realmGet$moodImageFr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moodImageFrColKey, key, false);
        }
        String realmGet$titleDe = objectRealmUserBankRealmProxyInterface.realmGet$titleDe();
        if (realmGet$titleDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleDeColKey, key, realmGet$titleDe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleDeColKey, key, false);
        }
        String realmGet$titleFr = objectRealmUserBankRealmProxyInterface.realmGet$titleFr();
        if (realmGet$titleFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleFrColKey, key, realmGet$titleFr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleFrColKey, key, false);
        }
        String realmGet$contentDe = objectRealmUserBankRealmProxyInterface.realmGet$contentDe();
        if (realmGet$contentDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentDeColKey, key, realmGet$contentDe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentDeColKey, key, false);
        }
        String realmGet$contentFr = objectRealmUserBankRealmProxyInterface.realmGet$contentFr();
        if (realmGet$contentFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentFrColKey, key, realmGet$contentFr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentFrColKey, key, false);
        }
        String realmGet$bankUrlDe = objectRealmUserBankRealmProxyInterface.realmGet$bankUrlDe();
        if (realmGet$bankUrlDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankUrlDeColKey, key, realmGet$bankUrlDe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankUrlDeColKey, key, false);
        }
        String realmGet$bankUrlFr = objectRealmUserBankRealmProxyInterface.realmGet$bankUrlFr();
        if (realmGet$bankUrlFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankUrlFrColKey, key, realmGet$bankUrlFr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankUrlFrColKey, key, false);
        }
        return key;
    }

    /**
     * Batch form of insertOrUpdate, which looks up the table and column keys once and writes
     * explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmUserBank.class);
        long tableNativePtr = table.getNativePtr();
        RealmUserBankColumnInfo columnInfo = (RealmUserBankColumnInfo) realm.getSchema().getColumnInfo(RealmUserBank.class);
        RealmUserBank object = null;
        while (objects.hasNext()) {
            object = (RealmUserBank) objects.next();
            // The cache check skips repeated instances, and live objects from this file are
            // recorded under their current key without any writes.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row, and all eight columns are written to it,
                // including nulls.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface objectRealmUserBankRealmProxyInterface = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) object;
                String realmGet$moodImageDe = objectRealmUserBankRealmProxyInterface.realmGet$moodImageDe();
                if (realmGet$moodImageDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moodImageDeColKey, key, realmGet$moodImageDe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moodImageDeColKey, key, false);
                }
                String realmGet$moodImageFr = objectRealmUserBankRealmProxyInterface.realmGet$moodImageFr();
                if (realmGet$moodImageFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moodImageFrColKey, key, realmGet$moodImageFr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moodImageFrColKey, key, false);
                }
                String realmGet$titleDe = objectRealmUserBankRealmProxyInterface.realmGet$titleDe();
                if (realmGet$titleDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleDeColKey, key, realmGet$titleDe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleDeColKey, key, false);
                }
                String realmGet$titleFr = objectRealmUserBankRealmProxyInterface.realmGet$titleFr();
                if (realmGet$titleFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleFrColKey, key, realmGet$titleFr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleFrColKey, key, false);
                }
                String realmGet$contentDe = objectRealmUserBankRealmProxyInterface.realmGet$contentDe();
                if (realmGet$contentDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentDeColKey, key, realmGet$contentDe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentDeColKey, key, false);
                }
                String realmGet$contentFr = objectRealmUserBankRealmProxyInterface.realmGet$contentFr();
                if (realmGet$contentFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentFrColKey, key, realmGet$contentFr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentFrColKey, key, false);
                }
                String realmGet$bankUrlDe = objectRealmUserBankRealmProxyInterface.realmGet$bankUrlDe();
                if (realmGet$bankUrlDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankUrlDeColKey, key, realmGet$bankUrlDe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankUrlDeColKey, key, false);
                }
                String realmGet$bankUrlFr = objectRealmUserBankRealmProxyInterface.realmGet$bankUrlFr();
                if (realmGet$bankUrlFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankUrlFrColKey, key, realmGet$bankUrlFr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankUrlFrColKey, key, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged RealmUserBank holding the managed object's current values, with
     * copying limited by depth.
     */
    public static RealmUserBank createDetachedCopy(RealmUserBank realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. For example, currentDepth 2 with maxDepth
        // 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and to the smallest depth at which that
        // copy has been filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUserBank unmanagedObject;
        // On a first visit, a new unmanaged object is registered at the current depth before its
        // fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new RealmUserBank();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy first filled at depth 1 and met again at depth 2 is reused
                // as it is, since 2 >= 1.
                return (RealmUserBank)cachedObject.object;
            }
            unmanagedObject = (RealmUserBank)cachedObject.object;
            // Met at a shallower depth, for example depth 0 after an earlier visit at depth 2, the
            // cached copy is filled again and its minDepth drops to 0.
            cachedObject.minDepth = currentDepth;
        }
        ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface unmanagedCopy = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) unmanagedObject;
        ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface realmSource = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the live row, so checkIfValid throws if the source's Realm has been
        // closed.
        unmanagedCopy.realmSet$moodImageDe(realmSource.realmGet$moodImageDe());
        unmanagedCopy.realmSet$moodImageFr(realmSource.realmGet$moodImageFr());
        unmanagedCopy.realmSet$titleDe(realmSource.realmGet$titleDe());
        unmanagedCopy.realmSet$titleFr(realmSource.realmGet$titleFr());
        unmanagedCopy.realmSet$contentDe(realmSource.realmGet$contentDe());
        unmanagedCopy.realmSet$contentFr(realmSource.realmGet$contentFr());
        unmanagedCopy.realmSet$bankUrlDe(realmSource.realmGet$bankUrlDe());
        unmanagedCopy.realmSet$bankUrlFr(realmSource.realmGet$bankUrlFr());
        return unmanagedObject;
    }

    /**
     * Describes a valid proxy's eight values, rendering null cells as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The check comes first because each getter would throw on an invalid object. An invalid
        // object prints as a fixed message instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, an object with only titleDe set to A prints as RealmUserBank =
        // proxy[{moodImageDe:null},{moodImageFr:null},{titleDe:A},...,{bankUrlFr:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmUserBank = proxy[");
        stringBuilder.append("{moodImageDe:");
        stringBuilder.append(realmGet$moodImageDe() != null ? realmGet$moodImageDe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moodImageFr:");
        stringBuilder.append(realmGet$moodImageFr() != null ? realmGet$moodImageFr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleDe:");
        stringBuilder.append(realmGet$titleDe() != null ? realmGet$titleDe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleFr:");
        stringBuilder.append(realmGet$titleFr() != null ? realmGet$titleFr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentDe:");
        stringBuilder.append(realmGet$contentDe() != null ? realmGet$contentDe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentFr:");
        stringBuilder.append(realmGet$contentFr() != null ? realmGet$contentFr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankUrlDe:");
        stringBuilder.append(realmGet$bankUrlDe() != null ? realmGet$bankUrlDe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankUrlFr:");
        stringBuilder.append(realmGet$bankUrlFr() != null ? realmGet$bankUrlFr() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null on a proxy whose context has not been injected yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same identity that equals checks, namely file path, table name and object key, so
     * equal proxies hash alike. Frozen state and version are left out of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 at each step, with a null path or table name
        // contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For key 5 that gives
        // 5 ^ 0 = 5, and for key 2^32 it gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Treats two proxies as equal when they point at the same row of the same file, in the same
     * frozen state and at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality limits matches to this proxy class. An unmanaged RealmUserBank is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy aRealmUserBank = (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmUserBank.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares file paths in a null-safe way, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies read at different versions of the file are not equal, even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmUserBank.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only the object key is compared last, because the path and table name have already
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aRealmUserBank.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key for each of the eight properties, resolved against the open file's
     * schema. A proxy looks each key up here instead of reading columns by name.
     */
    static final class RealmUserBankColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once, in the constructor or by copy, and is then used for every
         * read and write of that column.
         */
        long moodImageDeColKey;
        long moodImageFrColKey;
        long titleDeColKey;
        long titleFrColKey;
        long contentDeColKey;
        long contentFrColKey;
        long bankUrlDeColKey;
        long bankUrlFrColKey;

        RealmUserBankColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 must match the number of addColumnDetails calls below.
            super(8);
            // The lookup uses the literal class name, which must stay identical to
            // ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserBank");
            // Maps the field name to the internal column name, which is the same text for every
            // column here, and returns the key of that column.
            this.moodImageDeColKey = addColumnDetails("moodImageDe", "moodImageDe", objectSchemaInfo);
            this.moodImageFrColKey = addColumnDetails("moodImageFr", "moodImageFr", objectSchemaInfo);
            this.titleDeColKey = addColumnDetails("titleDe", "titleDe", objectSchemaInfo);
            this.titleFrColKey = addColumnDetails("titleFr", "titleFr", objectSchemaInfo);
            this.contentDeColKey = addColumnDetails("contentDe", "contentDe", objectSchemaInfo);
            this.contentFrColKey = addColumnDetails("contentFr", "contentFr", objectSchemaInfo);
            this.bankUrlDeColKey = addColumnDetails("bankUrlDe", "bankUrlDe", objectSchemaInfo);
            this.bankUrlFrColKey = addColumnDetails("bankUrlFr", "bankUrlFr", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability, then fills in the eight keys through copy(src,
         * this).
         */
        RealmUserBankColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Duplicates this column info with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmUserBankColumnInfo(this, mutable);
        }

        /**
         * Copies all eight keys from src to dst. Both arguments must be RealmUserBankColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmUserBankColumnInfo src = (RealmUserBankColumnInfo) rawSrc;
            final RealmUserBankColumnInfo dst = (RealmUserBankColumnInfo) rawDst;
            dst.moodImageDeColKey = src.moodImageDeColKey;
            dst.moodImageFrColKey = src.moodImageFrColKey;
            dst.titleDeColKey = src.titleDeColKey;
            dst.titleFrColKey = src.titleFrColKey;
            dst.contentDeColKey = src.contentDeColKey;
            dst.contentFrColKey = src.contentFrColKey;
            dst.bankUrlDeColKey = src.bankUrlDeColKey;
            dst.bankUrlFrColKey = src.bankUrlFrColKey;
        }
    }
}
