/*
 * Backs the RealmData model with a database row: its three link-list properties, deals, contests
 * and carousel, are read and written through OsList handles found by the column keys held in
 * RealmDataColumnInfo. newProxyInstance puts the realm, row and column info in the thread's object
 * context, and realm$injectObjectContext copies them into proxyState while the proxy is being
 * built. Static methods move data in and out: JSON objects and streams become managed rows, copy
 * and copyOrUpdate turn unmanaged graphs into proxies, and insert and insertOrUpdate write rows
 * and return object keys. createDetachedCopy walks a managed graph into unmanaged objects up to a
 * depth limit. Each of these passes an identity cache down to the matching methods of the linked
 * model proxies, so an object reached twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.garmero.stucard.repo.realm.RealmCmsCarousel;
import ch.garmero.stucard.repo.realm.RealmContestObject;
import ch.garmero.stucard.repo.realm.RealmData;
import ch.garmero.stucard.repo.realm.RealmDealObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of RealmData: every accessor is backed by the row held in proxyState rather than by
 * Java fields, and the static helpers create, copy, insert and detach RealmData rows together with
 * the deal, contest and carousel objects they link to.
 */
@SuppressWarnings("all")
public class ch_garmero_stucard_repo_realm_RealmDataRealmProxy extends RealmData
    implements RealmObjectProxy, ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface {

    /**
     * Holds the column keys of the three list properties for one schema. Accessors and the insert
     * methods read a key from here to open the matching OsList on a row.
     */
    static final class RealmDataColumnInfo extends ColumnInfo {
        /**
         * Key of the deals list column, found by name in the RealmData table of the schema passed
         * to the first constructor.
         */
        long dealsColKey;
        long contestsColKey;
        long carouselColKey;

        /**
         * Resolves every column key from a live schema by property name. The first argument of
         * each addColumnDetails call is the Java field name and the second is the stored column
         * name; here they are the same.
         */
        RealmDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below; a new property would need both
            // a new key field and a higher count.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmData");
            this.dealsColKey = addColumnDetails("deals", "deals", objectSchemaInfo);
            this.contestsColKey = addColumnDetails("contests", "contests", objectSchemaInfo);
            this.carouselColKey = addColumnDetails("carousel", "carousel", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag and
         * copy(src, this) then moves the three keys across.
         */
        RealmDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmDataColumnInfo src = (RealmDataColumnInfo) rawSrc;
            final RealmDataColumnInfo dst = (RealmDataColumnInfo) rawDst;
            dst.dealsColKey = src.dealsColKey;
            dst.contestsColKey = src.contestsColKey;
            dst.carouselColKey = src.carouselColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, describing the RealmData table with three list links that
     * the schema is expected to match.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the accessors use it to turn a property into a column
     * key.
     */
    private RealmDataColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; once set, it gives the realm, row,
     * default-value flag and excluded fields used by every accessor.
     */
    private ProxyState<RealmData> proxyState;
    /**
     * Lazily built wrapper over the deals OsList, reused on later reads so each call does not make
     * a new RealmList.
     */
    private RealmList<RealmDealObject> dealsRealmList;
    private RealmList<RealmContestObject> contestsRealmList;
    private RealmList<RealmCmsCarousel> carouselRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have run before it. The
     * field has no initializer, so a value set earlier during construction is not cleared. Marking
     * construction finished switches the setters from the default-value path to plain writes.
     */
    ch_garmero_stucard_repo_realm_RealmDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is filled just before the proxy is constructed, as
        // newProxyInstance does, so the values read here belong to the row this proxy wraps.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmDealObject> realmGet$deals() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dealsRealmList != null) {
            return dealsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dealsColKey);
            // The element class and realm are passed so the RealmList can turn stored object keys
            // back into RealmDealObject proxies.
            dealsRealmList = new RealmList<RealmDealObject>(RealmDealObject.class, osList, proxyState.getRealm$realm());
            return dealsRealmList;
        }
    }

    @Override
    public void realmSet$deals(RealmList<RealmDealObject> value) {
        // While the proxy is still being built, a call here comes from field initialisation: it is
        // ignored when defaults are not accepted or when "deals" is excluded.
        // createOrUpdateUsingJsonObject excludes the field when the JSON has it, so a default list
        // is not written only to be overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deals")) {
                return;
            }
            // An unmanaged list is rebuilt with managed elements: null and already managed items
            // are kept as they are, others are copied into the realm with copyToRealm, so every
            // element has an object key the row can store.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmDealObject> original = value;
                value = new RealmList<RealmDealObject>();
                for (RealmDealObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Past this point the value is written straight to the row, so the realm must still be
        // usable.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dealsColKey);
        // With equal sizes each slot is overwritten in place; otherwise the list is cleared and
        // refilled. Example: a 3-item value over 3 stored links makes three setRow calls at 0, 1
        // and 2, while a 2-item value over 3 links clears and then appends 2.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, set objects at every position.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an element this row cannot link to before its object key is read; the
                // cast to RealmObjectProxy relies on that check having passed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means a null value leaves an empty list rather than keeping the old
            // links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmContestObject> realmGet$contests() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contestsRealmList != null) {
            return contestsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contestsColKey);
            contestsRealmList = new RealmList<RealmContestObject>(RealmContestObject.class, osList, proxyState.getRealm$realm());
            return contestsRealmList;
        }
    }

    @Override
    public void realmSet$contests(RealmList<RealmContestObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contests")) {
                return;
            }
            // Unmanaged elements are copied in so each one has an object key to store; null and
            // managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmContestObject> original = value;
                value = new RealmList<RealmContestObject>();
                for (RealmContestObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contestsColKey);
        // Equal sizes overwrite in place; any other size, or null, clears the list first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, set objects at every position.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmCmsCarousel> realmGet$carousel() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (carouselRealmList != null) {
            return carouselRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carouselColKey);
            carouselRealmList = new RealmList<RealmCmsCarousel>(RealmCmsCarousel.class, osList, proxyState.getRealm$realm());
            return carouselRealmList;
        }
    }

    @Override
    public void realmSet$carousel(RealmList<RealmCmsCarousel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("carousel")) {
                return;
            }
            // Copies unmanaged carousel items into the realm so every element can be linked by
            // object key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmCmsCarousel> original = value;
                value = new RealmList<RealmCmsCarousel>();
                for (RealmCmsCarousel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carouselColKey);
        // Example: an empty value over an empty stored list takes this branch and loops zero
        // times; an empty value over 4 stored links clears all 4.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, set objects at every position.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the RealmData table; the 3 matches the three link properties added below, and
        // each property is a LIST of links to the named model class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmData", false, 3, 0);
        builder.addPersistedLinkProperty("", "deals", RealmFieldType.LIST, "RealmDealObject");
        builder.addPersistedLinkProperty("", "contests", RealmFieldType.LIST, "RealmContestObject");
        builder.addPersistedLinkProperty("", "carousel", RealmFieldType.LIST, "RealmCmsCarousel");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, so every caller sees the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against a given schema, so the keys match that schema's actual column
     * layout.
     */
    public static RealmDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmData";
    }

    @SuppressWarnings("cast")
    public static RealmData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Fields present in the JSON go into the exclude list so that defaults applied while the
        // object is built do not touch them.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("deals")) {
            excludeFields.add("deals");
        }
        if (json.has("contests")) {
            excludeFields.add("contests");
        }
        if (json.has("carousel")) {
            excludeFields.add("carousel");
        }
        RealmData obj = realm.createObjectInternal(RealmData.class, true, excludeFields);
        final ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) obj;
        if (json.has("deals")) {
            // A JSON null is passed to the setter as null, which clears the stored list.
            if (json.isNull("deals")) {
                objProxy.realmSet$deals(null);
            } else {
                // Clearing first makes the list hold exactly the JSON items, even if construction
                // left entries in it.
                objProxy.realmGet$deals().clear();
                // getJSONArray throws JSONException when the value is not an array, and that
                // exception leaves this method.
                JSONArray array = json.getJSONArray("deals");
                for (int i = 0; i < array.length(); i++) {
                    RealmDealObject item = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$deals().add(item);
                }
            }
        }
        if (json.has("contests")) {
            if (json.isNull("contests")) {
                // Same handling as deals: null clears, an array replaces the contents item by
                // item.
                objProxy.realmSet$contests(null);
            } else {
                objProxy.realmGet$contests().clear();
                JSONArray array = json.getJSONArray("contests");
                for (int i = 0; i < array.length(); i++) {
                    RealmContestObject item = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$contests().add(item);
                }
            }
        }
        if (json.has("carousel")) {
            if (json.isNull("carousel")) {
                // Same handling as deals for the carousel field.
                objProxy.realmSet$carousel(null);
            } else {
                objProxy.realmGet$carousel().clear();
                JSONArray array = json.getJSONArray("carousel");
                for (int i = 0; i < array.length(); i++) {
                    RealmCmsCarousel item = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$carousel().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmData obj = new RealmData();
        final ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deals")) {
                // A JSON null has to be consumed with skipValue before moving on, or the next
                // nextName call would land on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deals(null);
                } else {
                    // A fresh list is set before the array is read so the getter below returns a
                    // list to add to.
                    objProxy.realmSet$deals(new RealmList<RealmDealObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the deal proxy's stream reader, which takes
                        // exactly one array element from the reader.
                        RealmDealObject item = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$deals().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("contests")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contests(null);
                } else {
                    objProxy.realmSet$contests(new RealmList<RealmContestObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmContestObject item = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$contests().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("carousel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carousel(null);
                } else {
                    objProxy.realmSet$carousel(new RealmList<RealmCmsCarousel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCmsCarousel item = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$carousel().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object is copied with its lists, and the managed copy is returned; obj
        // itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts the realm, row and RealmData column info into the thread's object context, builds the
     * proxy, which picks them up during construction, and clears the context. The false flag and
     * empty exclude list mean field defaults applied during construction are not written to the
     * existing row.
     */
    static ch_garmero_stucard_repo_realm_RealmDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmData.class), false, Collections.emptyList());
        ch_garmero_stucard_repo_realm_RealmDataRealmProxy obj = new ch_garmero_stucard_repo_realm_RealmDataRealmProxy();
        // Clearing stops this row's context from being picked up by a proxy constructed later on
        // this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object already managed by this realm as it is; otherwise returns the copy already
     * made in this operation, or makes a new one. A frozen object skips the first check and is
     * always copied.
     */
    public static RealmData copyOrUpdate(Realm realm, RealmDataColumnInfo columnInfo, RealmData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Only objects from a realm on the same thread can be linked here, so one from
                // another thread is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so no
                // copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole operation, so an object
        // reached twice becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new RealmData row for an unmanaged source and fills its three lists, reusing or
     * creating the linked objects.
     */
    public static RealmData copy(Realm realm, RealmDataColumnInfo columnInfo, RealmData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmData) cachedRealmObject;
        }

        final ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmData.class);
        // The builder carries the import flags into the row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        ch_garmero_stucard_repo_realm_RealmDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before any list is filled, so a linked graph that leads back to this
        // source finds the copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmDealObject> dealsList = realmObjectSource.realmGet$deals();
        // A null source list leaves the new row's list as it was created; a non-null one is
        // cleared and refilled in source order.
        if (dealsList != null) {
            RealmList<RealmDealObject> dealsRealmList = realmObjectCopy.realmGet$deals();
            dealsRealmList.clear();
            for (int i = 0; i < dealsList.size(); i++) {
                RealmDealObject dealsItem = dealsList.get(i);
                // A linked object already copied in this operation is reused, so a deal that
                // appears twice in the list links to one row.
                RealmDealObject cachedobject = (RealmDealObject) cache.get(dealsItem);
                if (cachedobject != null) {
                    dealsRealmList.add(cachedobject);
                } else {
                    // Uncopied items go through the deal proxy's copyOrUpdate with the schema's
                    // deal column info and the same cache and flags.
                    dealsRealmList.add(ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.RealmDealObjectColumnInfo) realm.getSchema().getColumnInfo(RealmDealObject.class), dealsItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmContestObject> contestsList = realmObjectSource.realmGet$contests();
        if (contestsList != null) {
            RealmList<RealmContestObject> contestsRealmList = realmObjectCopy.realmGet$contests();
            contestsRealmList.clear();
            for (int i = 0; i < contestsList.size(); i++) {
                RealmContestObject contestsItem = contestsList.get(i);
                RealmContestObject cachedobject = (RealmContestObject) cache.get(contestsItem);
                if (cachedobject != null) {
                    contestsRealmList.add(cachedobject);
                } else {
                    // Same reuse-or-copy step as deals, through the contest proxy.
                    contestsRealmList.add(ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.RealmContestObjectColumnInfo) realm.getSchema().getColumnInfo(RealmContestObject.class), contestsItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmCmsCarousel> carouselList = realmObjectSource.realmGet$carousel();
        if (carouselList != null) {
            RealmList<RealmCmsCarousel> carouselRealmList = realmObjectCopy.realmGet$carousel();
            carouselRealmList.clear();
            for (int i = 0; i < carouselList.size(); i++) {
                RealmCmsCarousel carouselItem = carouselList.get(i);
                RealmCmsCarousel cachedobject = (RealmCmsCarousel) cache.get(carouselItem);
                if (cachedobject != null) {
                    carouselRealmList.add(cachedobject);
                } else {
                    // Same reuse-or-copy step as deals, through the carousel proxy.
                    carouselRealmList.add(ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.RealmCmsCarouselColumnInfo) realm.getSchema().getColumnInfo(RealmCmsCarousel.class), carouselItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy built over the new row, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one RealmData and its linked objects as rows without building proxies for them, and
     * returns the object key. An object already managed by this realm and not frozen writes
     * nothing and returns its existing key.
     */
    public static long insert(Realm realm, RealmData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RealmData.class);
        long tableNativePtr = table.getNativePtr();
        RealmDataColumnInfo columnInfo = (RealmDataColumnInfo) realm.getSchema().getColumnInfo(RealmData.class);
        // The row is created and its key cached before the lists are walked, so a link back to
        // this object resolves to this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) object;
        RealmList<RealmDealObject> dealsList = realmObjectSource.realmGet$deals();
        // A null list writes nothing; each item's key comes from the cache or from the child
        // proxy's insert, and keys are appended in the list's order.
        if (dealsList != null) {
            // Opens the list column of the row just created, found by the key from the schema's
            // column info.
            OsList dealsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dealsColKey);
            for (RealmDealObject dealsItem : dealsList) {
                Long cacheItemIndexdeals = cache.get(dealsItem);
                if (cacheItemIndexdeals == null) {
                    cacheItemIndexdeals = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insert(realm, dealsItem, cache);
                }
                // A deal listed twice is inserted once and its key appended twice, since the
                // second lookup hits the cache.
                dealsOsList.addRow(cacheItemIndexdeals);
            }
        }

        RealmList<RealmContestObject> contestsList = realmObjectSource.realmGet$contests();
        if (contestsList != null) {
            OsList contestsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.contestsColKey);
            for (RealmContestObject contestsItem : contestsList) {
                Long cacheItemIndexcontests = cache.get(contestsItem);
                if (cacheItemIndexcontests == null) {
                    // Same cache-or-insert step as deals, through the contest proxy.
                    cacheItemIndexcontests = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insert(realm, contestsItem, cache);
                }
                contestsOsList.addRow(cacheItemIndexcontests);
            }
        }

        RealmList<RealmCmsCarousel> carouselList = realmObjectSource.realmGet$carousel();
        if (carouselList != null) {
            OsList carouselOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.carouselColKey);
            for (RealmCmsCarousel carouselItem : carouselList) {
                Long cacheItemIndexcarousel = cache.get(carouselItem);
                if (cacheItemIndexcarousel == null) {
                    // Same cache-or-insert step as deals, through the carousel proxy.
                    cacheItemIndexcarousel = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insert(realm, carouselItem, cache);
                }
                carouselOsList.addRow(cacheItemIndexcarousel);
            }
        }

        return objKey;
    }

    /**
     * Inserts a batch of RealmData objects with the same per-object steps as the single insert,
     * returning nothing; the keys are left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmData.class);
        long tableNativePtr = table.getNativePtr();
        RealmDataColumnInfo columnInfo = (RealmDataColumnInfo) realm.getSchema().getColumnInfo(RealmData.class);
        RealmData object = null;
        while (objects.hasNext()) {
            object = (RealmData) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from a link, are
            // skipped, so a duplicate in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        // A non-frozen object already managed by this realm is recorded with its
                        // own key, so later links to it reuse that row.
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // Cached before the lists are filled, for the same reason as in the single insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) object;
                RealmList<RealmDealObject> dealsList = realmObjectSource.realmGet$deals();
                if (dealsList != null) {
                    OsList dealsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dealsColKey);
                    for (RealmDealObject dealsItem : dealsList) {
                        Long cacheItemIndexdeals = cache.get(dealsItem);
                        if (cacheItemIndexdeals == null) {
                            cacheItemIndexdeals = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insert(realm, dealsItem, cache);
                        }
                        dealsOsList.addRow(cacheItemIndexdeals);
                    }
                }

                RealmList<RealmContestObject> contestsList = realmObjectSource.realmGet$contests();
                if (contestsList != null) {
                    OsList contestsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.contestsColKey);
                    for (RealmContestObject contestsItem : contestsList) {
                        Long cacheItemIndexcontests = cache.get(contestsItem);
                        if (cacheItemIndexcontests == null) {
                            cacheItemIndexcontests = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insert(realm, contestsItem, cache);
                        }
                        contestsOsList.addRow(cacheItemIndexcontests);
                    }
                }

                RealmList<RealmCmsCarousel> carouselList = realmObjectSource.realmGet$carousel();
                if (carouselList != null) {
                    OsList carouselOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.carouselColKey);
                    for (RealmCmsCarousel carouselItem : carouselList) {
                        Long cacheItemIndexcarousel = cache.get(carouselItem);
                        if (cacheItemIndexcarousel == null) {
                            cacheItemIndexcarousel = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insert(realm, carouselItem, cache);
                        }
                        carouselOsList.addRow(cacheItemIndexcarousel);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a list is written through the replace-in-place or clear-and-append rule
     * used by the setters, and each linked item goes through the child proxy's insertOrUpdate.
     * Returns the new or existing object key.
     */
    public static long insertOrUpdate(Realm realm, RealmData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RealmData.class);
        long tableNativePtr = table.getNativePtr();
        RealmDataColumnInfo columnInfo = (RealmDataColumnInfo) realm.getSchema().getColumnInfo(RealmData.class);
        // A new row is created here for every object not already managed by this realm.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList dealsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dealsColKey);
        ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) object;
        RealmList<RealmDealObject> dealsList = realmObjectSource.realmGet$deals();
        // The OsList belongs to the row just created, so the in-place branch runs only when the
        // sizes match; with a new, empty list that means an empty source list.
        if (dealsList != null && dealsList.size() == dealsOsList.size()) {
            // Replace all items in the link list
            int objects = dealsList.size();
            for (int i = 0; i < objects; i++) {
                RealmDealObject dealsItem = dealsList.get(i);
                Long cacheItemIndexdeals = cache.get(dealsItem);
                if (cacheItemIndexdeals == null) {
                    // Items not yet written go through the deal proxy's insertOrUpdate, which also
                    // puts their key in the cache.
                    cacheItemIndexdeals = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insertOrUpdate(realm, dealsItem, cache);
                }
                dealsOsList.setRow(i, cacheItemIndexdeals);
            }
        } else {
            // Delete all entries and recreate them
            dealsOsList.removeAll();
            if (dealsList != null) {
                for (RealmDealObject dealsItem : dealsList) {
                    Long cacheItemIndexdeals = cache.get(dealsItem);
                    if (cacheItemIndexdeals == null) {
                        cacheItemIndexdeals = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insertOrUpdate(realm, dealsItem, cache);
                    }
                    dealsOsList.addRow(cacheItemIndexdeals);
                }
            }
        }

        OsList contestsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.contestsColKey);
        RealmList<RealmContestObject> contestsList = realmObjectSource.realmGet$contests();
        // Same size rule as deals, applied to the contests column.
        if (contestsList != null && contestsList.size() == contestsOsList.size()) {
            // Replace all items in the link list
            int objects = contestsList.size();
            for (int i = 0; i < objects; i++) {
                RealmContestObject contestsItem = contestsList.get(i);
                Long cacheItemIndexcontests = cache.get(contestsItem);
                if (cacheItemIndexcontests == null) {
                    cacheItemIndexcontests = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insertOrUpdate(realm, contestsItem, cache);
                }
                contestsOsList.setRow(i, cacheItemIndexcontests);
            }
        } else {
            // Delete all entries and recreate them
            contestsOsList.removeAll();
            if (contestsList != null) {
                for (RealmContestObject contestsItem : contestsList) {
                    Long cacheItemIndexcontests = cache.get(contestsItem);
                    if (cacheItemIndexcontests == null) {
                        cacheItemIndexcontests = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insertOrUpdate(realm, contestsItem, cache);
                    }
                    contestsOsList.addRow(cacheItemIndexcontests);
                }
            }
        }

        OsList carouselOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.carouselColKey);
        RealmList<RealmCmsCarousel> carouselList = realmObjectSource.realmGet$carousel();
        // Same size rule as deals, applied to the carousel column.
        if (carouselList != null && carouselList.size() == carouselOsList.size()) {
            // Replace all items in the link list
            int objects = carouselList.size();
            for (int i = 0; i < objects; i++) {
                RealmCmsCarousel carouselItem = carouselList.get(i);
                Long cacheItemIndexcarousel = cache.get(carouselItem);
                if (cacheItemIndexcarousel == null) {
                    cacheItemIndexcarousel = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insertOrUpdate(realm, carouselItem, cache);
                }
                carouselOsList.setRow(i, cacheItemIndexcarousel);
            }
        } else {
            // Delete all entries and recreate them
            carouselOsList.removeAll();
            if (carouselList != null) {
                for (RealmCmsCarousel carouselItem : carouselList) {
                    Long cacheItemIndexcarousel = cache.get(carouselItem);
                    if (cacheItemIndexcarousel == null) {
                        cacheItemIndexcarousel = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insertOrUpdate(realm, carouselItem, cache);
                    }
                    carouselOsList.addRow(cacheItemIndexcarousel);
                }
            }
        }

        // The key of the row created above, which is also what the cache now holds for this
        // object.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: objects already cached are skipped, managed ones from this
     * realm are recorded with their key, and every other object gets a new row filled by the same
     * list rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmData.class);
        long tableNativePtr = table.getNativePtr();
        RealmDataColumnInfo columnInfo = (RealmDataColumnInfo) realm.getSchema().getColumnInfo(RealmData.class);
        RealmData object = null;
        while (objects.hasNext()) {
            object = (RealmData) objects.next();
            // A cache hit means the object was written earlier in this batch or through a link, so
            // it is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // Cached immediately so links met while filling the lists resolve to this row.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                OsList dealsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dealsColKey);
                ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) object;
                RealmList<RealmDealObject> dealsList = realmObjectSource.realmGet$deals();
                if (dealsList != null && dealsList.size() == dealsOsList.size()) {
                    // Replace all items in the link list
                    int objectsCount = dealsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmDealObject dealsItem = dealsList.get(i);
                        Long cacheItemIndexdeals = cache.get(dealsItem);
                        if (cacheItemIndexdeals == null) {
                            cacheItemIndexdeals = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insertOrUpdate(realm, dealsItem, cache);
                        }
                        dealsOsList.setRow(i, cacheItemIndexdeals);
                    }
                } else {
                    // Delete all entries and recreate them
                    dealsOsList.removeAll();
                    if (dealsList != null) {
                        for (RealmDealObject dealsItem : dealsList) {
                            Long cacheItemIndexdeals = cache.get(dealsItem);
                            if (cacheItemIndexdeals == null) {
                                cacheItemIndexdeals = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insertOrUpdate(realm, dealsItem, cache);
                            }
                            dealsOsList.addRow(cacheItemIndexdeals);
                        }
                    }
                }

                OsList contestsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.contestsColKey);
                RealmList<RealmContestObject> contestsList = realmObjectSource.realmGet$contests();
                // Same in-place or clear-and-append rule as deals, through the contest proxy.
                if (contestsList != null && contestsList.size() == contestsOsList.size()) {
                    // Replace all items in the link list
                    int objectsCount = contestsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmContestObject contestsItem = contestsList.get(i);
                        Long cacheItemIndexcontests = cache.get(contestsItem);
                        if (cacheItemIndexcontests == null) {
                            cacheItemIndexcontests = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insertOrUpdate(realm, contestsItem, cache);
                        }
                        contestsOsList.setRow(i, cacheItemIndexcontests);
                    }
                } else {
                    // Delete all entries and recreate them
                    contestsOsList.removeAll();
                    if (contestsList != null) {
                        for (RealmContestObject contestsItem : contestsList) {
                            Long cacheItemIndexcontests = cache.get(contestsItem);
                            if (cacheItemIndexcontests == null) {
                                cacheItemIndexcontests = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insertOrUpdate(realm, contestsItem, cache);
                            }
                            contestsOsList.addRow(cacheItemIndexcontests);
                        }
                    }
                }

                OsList carouselOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.carouselColKey);
                RealmList<RealmCmsCarousel> carouselList = realmObjectSource.realmGet$carousel();
                // Same in-place or clear-and-append rule as deals, through the carousel proxy.
                if (carouselList != null && carouselList.size() == carouselOsList.size()) {
                    // Replace all items in the link list
                    int objectsCount = carouselList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmCmsCarousel carouselItem = carouselList.get(i);
                        Long cacheItemIndexcarousel = cache.get(carouselItem);
                        if (cacheItemIndexcarousel == null) {
                            cacheItemIndexcarousel = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insertOrUpdate(realm, carouselItem, cache);
                        }
                        carouselOsList.setRow(i, cacheItemIndexcarousel);
                    }
                } else {
                    // Delete all entries and recreate them
                    carouselOsList.removeAll();
                    if (carouselList != null) {
                        for (RealmCmsCarousel carouselItem : carouselList) {
                            Long cacheItemIndexcarousel = cache.get(carouselItem);
                            if (cacheItemIndexcarousel == null) {
                                cacheItemIndexcarousel = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insertOrUpdate(realm, carouselItem, cache);
                            }
                            carouselOsList.addRow(cacheItemIndexcarousel);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RealmData, following links down to maxDepth. Example
     * with maxDepth 1: the root at depth 0 gets new lists whose items are copied at depth 1, and
     * those items get null lists of their own because they sit at maxDepth. Returns null for a
     * null object or one past maxDepth.
     */
    public static RealmData createDetachedCopy(RealmData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmData unmanagedObject;
        // The cache is keyed by the managed object and records the shallowest depth at which it
        // was copied.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmData) cachedObject.object;
            }
            // Seen only deeper before, so the same unmanaged instance is refilled from this
            // shallower depth. Example: first copied at depth 2 with maxDepth 3, now met at depth
            // 1; minDepth becomes 1 and its lists are rebuilt with one more level.
            unmanagedObject = (RealmData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmData();
            // The copy is cached before its lists are filled, so a cycle back to this object
            // returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface unmanagedCopy = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) unmanagedObject;
        ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface realmSource = (ch_garmero_stucard_repo_realm_RealmDataRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of deals
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$deals(null);
        } else {
            RealmList<RealmDealObject> managedlistValue = realmSource.realmGet$deals();
            RealmList<RealmDealObject> unmanagedlistValue = new RealmList<RealmDealObject>();
            // The empty list is attached before it is filled; items are appended in order after
            // each is detached at the next depth.
            unmanagedCopy.realmSet$deals(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                // A child past maxDepth or a null item comes back as null and is still added,
                // keeping list positions aligned with the managed list.
                RealmDealObject item = ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of contests
        if (currentDepth == maxDepth) {
            // Same depth rule as deals for the contests list.
            unmanagedCopy.realmSet$contests(null);
        } else {
            RealmList<RealmContestObject> managedlistValue = realmSource.realmGet$contests();
            RealmList<RealmContestObject> unmanagedlistValue = new RealmList<RealmContestObject>();
            unmanagedCopy.realmSet$contests(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                // Contests are detached by the contest proxy with the same cache, so an object
                // shared between lists is copied once.
                RealmContestObject item = ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // Deep copy of carousel
        if (currentDepth == maxDepth) {
            // Same depth rule as deals for the carousel list.
            unmanagedCopy.realmSet$carousel(null);
        } else {
            RealmList<RealmCmsCarousel> managedlistValue = realmSource.realmGet$carousel();
            RealmList<RealmCmsCarousel> unmanagedlistValue = new RealmList<RealmCmsCarousel>();
            unmanagedCopy.realmSet$carousel(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                // Carousel items are detached by the carousel proxy at the next depth with the
                // shared cache.
                RealmCmsCarousel item = ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // The unmanaged copy, possibly one that was cached earlier and refilled here.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmData = proxy[");
        stringBuilder.append("{deals:");
        stringBuilder.append("RealmList<RealmDealObject>[").append(realmGet$deals().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contests:");
        stringBuilder.append("RealmList<RealmContestObject>[").append(realmGet$contests().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carousel:");
        stringBuilder.append("RealmList<RealmCmsCarousel>[").append(realmGet$carousel().size()).append("]");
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

        ch_garmero_stucard_repo_realm_RealmDataRealmProxy aRealmData = (ch_garmero_stucard_repo_realm_RealmDataRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path comparison allows for a null path on either side: two nulls match, one null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies over the same row read at different versions of the realm are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, so this is the final identity check.
        if (proxyState.getRow$realm().getObjectKey() != aRealmData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
