/*
 * Binds the RealmFilter model to a Realm table with two required boolean columns and three link
 * lists, so that reads and writes on a managed instance go straight to its stored row. A proxy
 * takes its Realm, row and column keys from the object context that newProxyInstance sets just
 * before construction, and its accessors then work through that row, caching each list wrapper on
 * first use. The static methods move data into the table from a JSONObject or a streaming
 * JsonReader, by copying an unmanaged graph with copyOrUpdate and copy, or by writing rows
 * directly with insert and insertOrUpdate. Each of these shares an identity map with the matching
 * methods of the three child classes, so a child that is already in the map is linked to its
 * existing copy or row. createDetachedCopy works in the other direction and builds unmanaged
 * copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.garmero.stucard.repo.realm.RealmFilter;
import ch.garmero.stucard.repo.realm.RealmFilterAddress;
import ch.garmero.stucard.repo.realm.RealmFilterCategory;
import ch.garmero.stucard.repo.realm.RealmFilterContestCategory;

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
 * The package-private constructor depends on the object context that newProxyInstance sets and
 * clears around it. Every accessor below assumes that context was injected.
 */
public class ch_garmero_stucard_repo_realm_RealmFilterRealmProxy extends RealmFilter
    implements RealmObjectProxy, ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface {

    /**
     * Maps each of the five RealmFilter properties to its column key in an opened schema. Every
     * accessor and static writer in this class indexes rows with these keys.
     */
    static final class RealmFilterColumnInfo extends ColumnInfo {
        long dealsFavoritesColKey;
        long contestFavoritesColKey;
        long categoriesColKey;
        long addressListColKey;
        long contestCategoriesColKey;

        RealmFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below and the property
            // count passed to the schema builder in createExpectedObjectSchemaInfo.
            super(5);
            // The lookup uses the name RealmFilter, which is also the name in getSimpleClassName,
            // ClassNameHelper and the expected schema, so all four must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFilter");
            // Each call resolves a property by name in the schema and stores the resulting column
            // key. Public and internal names are identical for every field here.
            this.dealsFavoritesColKey = addColumnDetails("dealsFavorites", "dealsFavorites", objectSchemaInfo);
            this.contestFavoritesColKey = addColumnDetails("contestFavorites", "contestFavorites", objectSchemaInfo);
            this.categoriesColKey = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.addressListColKey = addColumnDetails("addressList", "addressList", objectSchemaInfo);
            this.contestCategoriesColKey = addColumnDetails("contestCategories", "contestCategories", objectSchemaInfo);
        }

        /**
         * The base constructor handles its own state, and copy(src, this) then moves the five keys
         * across, so the new object resolves exactly the same columns as src.
         */
        RealmFilterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmFilterColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmFilterColumnInfo src = (RealmFilterColumnInfo) rawSrc;
            final RealmFilterColumnInfo dst = (RealmFilterColumnInfo) rawDst;
            dst.dealsFavoritesColKey = src.dealsFavoritesColKey;
            dst.contestFavoritesColKey = src.contestFavoritesColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.addressListColKey = src.addressListColKey;
            dst.contestCategoriesColKey = src.contestCategoriesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor, hashCode and equals dereference
     * it without a null check.
     */
    private RealmFilterColumnInfo columnInfo;
    private ProxyState<RealmFilter> proxyState;
    /**
     * These list wrappers are built lazily by the matching getters and then reused for the life of
     * this proxy. Each stays null until its first get.
     */
    private RealmList<RealmFilterCategory> categoriesRealmList;
    private RealmList<RealmFilterAddress> addressListRealmList;
    private RealmList<RealmFilterContestCategory> contestCategoriesRealmList;

    /**
     * proxyState must already be non-null when this body runs, and realm$injectObjectContext is
     * the only method here that assigns it. Marking construction finished moves the setters from
     * their default-value branch to normal row writes.
     */
    ch_garmero_stucard_repo_realm_RealmFilterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The Realm, row, column info, default-value flag and exclude list all come from this
        // context. newProxyInstance sets it right before construction and clears it right after,
        // so an injection outside that window would not see those values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry RealmFilterColumnInfo and would throw for another
        // model's column info.
        this.columnInfo = (RealmFilterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmFilter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean realmGet$dealsFavorites() {
        // Validating the Realm first makes a read on a closed Realm, or from the wrong thread,
        // fail before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dealsFavoritesColKey);
    }

    @Override
    public void realmSet$dealsFavorites(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted the value is dropped, and the column keeps what the
            // row already holds. newProxyInstance always builds proxies in this mode.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The write goes through the Table with the row's object key, and the trailing true
            // marks it as a default value rather than an explicit one.
            row.getTable().setBoolean(columnInfo.dealsFavoritesColKey, row.getObjectKey(), value,
                true);
            return;
        }

        // Outside construction the Realm is validated first. The row write itself also needs an
        // open write transaction, as for every Realm mutation.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dealsFavoritesColKey, value);
    }

    @Override
    public boolean realmGet$contestFavorites() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.contestFavoritesColKey);
    }

    @Override
    public void realmSet$contestFavorites(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.contestFavoritesColKey, row.getObjectKey(), value,
                true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.contestFavoritesColKey, value);
    }

    @Override
    public RealmList<RealmFilterCategory> realmGet$categories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
            // The wrapper binds the element class, the native list and this proxy's Realm. It is
            // stored in the field so the next call skips the native lookup.
            categoriesRealmList = new RealmList<RealmFilterCategory>(RealmFilterCategory.class, osList, proxyState.getRealm$realm());
            return categoriesRealmList;
        }
    }

    @Override
    public void realmSet$categories(RealmList<RealmFilterCategory> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is written only when defaults are accepted and the
            // field is not excluded. createOrUpdateUsingJsonObject excludes the lists it fills
            // from JSON itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first copied into the
            // Realm. Null elements and elements that are already managed are kept as they are,
            // because the link code below reads each element's proxy state.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmFilterCategory> original = value;
                value = new RealmList<RealmFilterCategory>();
                for (RealmFilterCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed copy, and that copy, not the
                        // original object, is what gets linked.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both paths meet here: normal writes come directly, and construction-time writes arrive
        // with value possibly replaced by managed copies.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0, objCount = value.size(); i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before the cast, because its object key is read through
                // its proxy state.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i,
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so passing null leaves an empty list rather
            // than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, objCount = value.size(); i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<RealmFilterAddress> realmGet$addressList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (addressListRealmList != null) {
            return addressListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addressListColKey);
            addressListRealmList = new RealmList<RealmFilterAddress>(RealmFilterAddress.class, osList, proxyState.getRealm$realm());
            return addressListRealmList;
        }
    }

    @Override
    public void realmSet$addressList(RealmList<RealmFilterAddress> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name must match the field name exactly, or JSON-supplied addresses
            // would be overwritten by the model's default during construction.
            if (proxyState.getExcludeFields$realm().contains("addressList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmFilterAddress> original = value;
                value = new RealmList<RealmFilterAddress>();
                for (RealmFilterAddress item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addressListColKey);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0, objCount = value.size(); i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i,
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so null empties the stored addresses.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, objCount = value.size(); i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<RealmFilterContestCategory> realmGet$contestCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contestCategoriesRealmList != null) {
            return contestCategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contestCategoriesColKey);
            contestCategoriesRealmList = new RealmList<RealmFilterContestCategory>(RealmFilterContestCategory.class, osList, proxyState.getRealm$realm());
            return contestCategoriesRealmList;
        }
    }

    @Override
    public void realmSet$contestCategories(RealmList<RealmFilterContestCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contestCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmFilterContestCategory> original = value;
                value = new RealmList<RealmFilterContestCategory>();
                for (RealmFilterContestCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contestCategoriesColKey);
        // For lists of equal lengths we are able to just update the list.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0, objCount = value.size(); i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i,
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, objCount = value.size(); i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(
                    ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: five persisted properties and no computed ones,
     * which matches the capacity of 5 in RealmFilterColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmFilter", false, 5, 0);
        // Both booleans are neither primary key nor indexed, and both are required, which is why
        // the JSON loaders reject null for them.
        builder.addPersistedProperty("", "dealsFavorites", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "contestFavorites", RealmFieldType.BOOLEAN, false, false, true);
        // Each list property links to the named child class. Property order here matches the
        // column info constructor.
        builder.addPersistedLinkProperty("", "categories", RealmFieldType.LIST, "RealmFilterCategory");
        builder.addPersistedLinkProperty("", "addressList", RealmFieldType.LIST, "RealmFilterAddress");
        builder.addPersistedLinkProperty("", "contestCategories", RealmFieldType.LIST, "RealmFilterContestCategory");
        return builder.build();
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the five column keys against the given opened schema by building a new
     * RealmFilterColumnInfo.
     */
    public static RealmFilterColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmFilterColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmFilter";
    }

    /**
     * Creates a new managed RealmFilter and fills it from json. Missing keys keep the model's
     * defaults and unrecognised keys are ignored. The update flag is only forwarded to the child
     * calls, because the RealmFilter row itself is always newly created.
     */
    public static RealmFilter createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // The capacity of 3 covers the three list fields, which are the only names ever excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("categories")) {
            excludeFields.add("categories");
        }
        if (json.has("addressList")) {
            excludeFields.add("addressList");
        }
        if (json.has("contestCategories")) {
            excludeFields.add("contestCategories");
        }
        // Example: for a JSON object holding only categories, just categories is excluded. The
        // constructor then still writes defaults to addressList and contestCategories, while the
        // code below owns categories.
        RealmFilter obj = realm.createObjectInternal(RealmFilter.class, true, excludeFields);

        final ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) obj;
        if (json.has("dealsFavorites")) {
            // A boolean key that is present but null throws rather than falling back to a default.
            // A missing key leaves the default in place.
            if (json.isNull("dealsFavorites")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dealsFavorites' to null.");
            } else {
                objProxy.realmSet$dealsFavorites((boolean) json.getBoolean("dealsFavorites"));
            }
        }
        if (json.has("contestFavorites")) {
            if (json.isNull("contestFavorites")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contestFavorites' to null.");
            } else {
                objProxy.realmSet$contestFavorites((boolean) json.getBoolean("contestFavorites"));
            }
        }
        if (json.has("categories")) {
            if (json.isNull("categories")) {
                // A JSON null clears the list through the setter, which runs removeAll and then
                // returns on null.
                objProxy.realmSet$categories(null);
            } else {
                // Existing links are removed first. Each array element is then created or updated
                // by the child class and appended in array order, and getJSONObject throws
                // JSONException for an element that is not an object.
                objProxy.realmGet$categories().clear();
                JSONArray array = json.getJSONArray("categories");
                for (int i = 0; i < array.length(); i++) {
                    RealmFilterCategory item = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$categories().add(item);
                }
            }
        }
        if (json.has("addressList")) {
            if (json.isNull("addressList")) {
                // Handles a null addressList the same way as categories, leaving the stored list
                // empty.
                objProxy.realmSet$addressList(null);
            } else {
                // The list is cleared and refilled from the array through the address class.
                objProxy.realmGet$addressList().clear();
                JSONArray array = json.getJSONArray("addressList");
                for (int i = 0; i < array.length(); i++) {
                    RealmFilterAddress item = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$addressList().add(item);
                }
            }
        }
        if (json.has("contestCategories")) {
            if (json.isNull("contestCategories")) {
                // A null contestCategories value empties the list.
                objProxy.realmSet$contestCategories(null);
            } else {
                // The list is cleared and refilled in array order, with each element built by the
                // contest category class.
                objProxy.realmGet$contestCategories().clear();
                JSONArray array = json.getJSONArray("contestCategories");
                for (int i = 0; i < array.length(); i++) {
                    RealmFilterContestCategory item = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$contestCategories().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the reader into an unmanaged RealmFilter, then copies it into
     * the Realm, so the caller receives a managed object. The reader must be positioned at the
     * start of an object.
     */
    public static RealmFilter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Building an unmanaged object first means the setters below only set plain fields, and
        // the Realm is not touched until copyToRealm.
        final RealmFilter obj = new RealmFilter();
        final ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order. A key repeated in the stream overwrites the earlier
            // value, lists included.
            if (name.equals("dealsFavorites")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader has
                    // moved past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dealsFavorites' to null.");
                } else {
                    objProxy.realmSet$dealsFavorites((boolean) reader.nextBoolean());
                }
            } else if (name.equals("contestFavorites")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contestFavorites' to null.");
                } else {
                    objProxy.realmSet$contestFavorites((boolean) reader.nextBoolean());
                }
            } else if (name.equals("categories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categories(null);
                } else {
                    // A fresh unmanaged list is set first, so the loop can append to it through
                    // the getter. Each element is parsed by the child class from the same reader.
                    objProxy.realmSet$categories(new RealmList<RealmFilterCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmFilterCategory item = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$categories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("addressList")) {
                // A null addressList is consumed and stored as a null list on the unmanaged
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addressList(null);
                } else {
                    // The array is read element by element into a new list. endArray then checks
                    // that the array closed.
                    objProxy.realmSet$addressList(new RealmList<RealmFilterAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmFilterAddress item = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$addressList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("contestCategories")) {
                // A null contestCategories value is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contestCategories(null);
                } else {
                    // A fresh list receives each contest category as the child class parses it
                    // from the stream.
                    objProxy.realmSet$contestCategories(new RealmList<RealmFilterContestCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmFilterContestCategory item = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$contestCategories().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction and copies the whole graph, lists included.
        return realm.copyToRealm(obj);
    }

    static ch_garmero_stucard_repo_realm_RealmFilterRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmFilter.class), false, Collections.<String>emptyList());
        ch_garmero_stucard_repo_realm_RealmFilterRealmProxy obj = new ch_garmero_stucard_repo_realm_RealmFilterRealmProxy();
        // Clearing right after construction keeps this context from leaking into a later
        // construction.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live managed object of a Realm at the same path.
     * Otherwise it returns the copy already in cache, or makes a new copy.
     */
    public static RealmFilter copyOrUpdate(Realm realm, RealmFilterColumnInfo columnInfo,
        RealmFilter object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy existingVal = (RealmObjectProxy) object;
            if (existingVal.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = existingVal.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // another thread throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects from a different Realm file fall through and are copied into this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies within a single copy operation, and it
        // is shared with the child classes.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmFilter) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row holding the source's booleans, then links the list elements in order,
     * copying each one that is not already in cache through its own class.
     */
    public static RealmFilter copy(Realm realm, RealmFilterColumnInfo columnInfo,
        RealmFilter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmFilter) cachedRealmObject;
        } else {
            final ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) newObject;
            final Table table = realm.getTable(RealmFilter.class);
            // The flags go to the builder here and to every child copyOrUpdate below.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The booleans are added to the builder before the row exists, so they are stored
            // together when createNewObject runs.
            builder.addBoolean(columnInfo.dealsFavoritesColKey, realmObjectSource.realmGet$dealsFavorites());
            builder.addBoolean(columnInfo.contestFavoritesColKey, realmObjectSource.realmGet$contestFavorites());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            ch_garmero_stucard_repo_realm_RealmFilterRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<RealmFilterCategory> categoriesList = realmObjectSource.realmGet$categories();
            // A null source list leaves the new row's list empty. A non-null list is cleared and
            // then refilled in source order.
            if (categoriesList != null) {
                RealmList<RealmFilterCategory> categoriesRealmList = realmObjectCopy.realmGet$categories();
                categoriesRealmList.clear();
                for (int i = 0; i < categoriesList.size(); i++) {
                    RealmFilterCategory categoriesItem = categoriesList.get(i);
                    // A child found in cache is linked to its existing copy instead of being
                    // copied again.
                    RealmFilterCategory cachecategories = (RealmFilterCategory) cache.get(categoriesItem);
                    if (cachecategories != null) {
                        categoriesRealmList.add(cachecategories);
                    } else {
                        // The child's column info is fetched from the schema for each element that
                        // needs copying.
                        categoriesRealmList.add(ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.RealmFilterCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmFilterCategory.class), categoriesItem, update, cache, flags));
                    }
                }
            }

            // Links addresses in the same way, consulting cache first and otherwise copying
            // through the address class.
            RealmList<RealmFilterAddress> addressListList = realmObjectSource.realmGet$addressList();
            if (addressListList != null) {
                RealmList<RealmFilterAddress> addressListRealmList = realmObjectCopy.realmGet$addressList();
                addressListRealmList.clear();
                for (int i = 0; i < addressListList.size(); i++) {
                    RealmFilterAddress addressListItem = addressListList.get(i);
                    RealmFilterAddress cacheaddressList = (RealmFilterAddress) cache.get(addressListItem);
                    if (cacheaddressList != null) {
                        addressListRealmList.add(cacheaddressList);
                    } else {
                        addressListRealmList.add(ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.RealmFilterAddressColumnInfo) realm.getSchema().getColumnInfo(RealmFilterAddress.class), addressListItem, update, cache, flags));
                    }
                }
            }

            // Links contest categories in the same way as categories.
            RealmList<RealmFilterContestCategory> contestCategoriesList = realmObjectSource.realmGet$contestCategories();
            if (contestCategoriesList != null) {
                RealmList<RealmFilterContestCategory> contestCategoriesRealmList = realmObjectCopy.realmGet$contestCategories();
                contestCategoriesRealmList.clear();
                for (int i = 0; i < contestCategoriesList.size(); i++) {
                    RealmFilterContestCategory contestCategoriesItem = contestCategoriesList.get(i);
                    RealmFilterContestCategory cachecontestCategories = (RealmFilterContestCategory) cache.get(contestCategoriesItem);
                    if (cachecontestCategories != null) {
                        contestCategoriesRealmList.add(cachecontestCategories);
                    } else {
                        contestCategoriesRealmList.add(ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.RealmFilterContestCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmFilterContestCategory.class), contestCategoriesItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row without building proxies and returns its object key. An object
     * already managed by a Realm at the same path returns its existing key, and nothing is
     * written.
     */
    public static long insert(Realm realm, RealmFilter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmFilterColumnInfo columnInfo = (RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class);
        // Putting the key into cache before the lists are walked means any later lookup of this
        // object during the same insert finds the row already made.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false writes the value as an explicit value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dealsFavoritesColKey, objKey, ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$dealsFavorites(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contestFavoritesColKey, objKey, ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$contestFavorites(), false);
        RealmList<RealmFilterCategory> categoriesList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$categories();
        if (categoriesList != null) {
            // Elements are appended to the new row's list in source order. A child already in
            // cache is linked by its stored key, and any other child is inserted by its own class,
            // which returns the key.
            OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
            for (RealmFilterCategory categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insert(realm, categoriesItem, cache);
                }
                categoriesOsList.addRow(cacheItemIndexcategories);
            }
        }

        RealmList<RealmFilterAddress> addressListList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$addressList();
        if (addressListList != null) {
            // Addresses are appended in the same way, with keys taken from cache or from the
            // address insert.
            OsList addressListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.addressListColKey);
            for (RealmFilterAddress addressListItem : addressListList) {
                Long cacheItemIndexaddressList = cache.get(addressListItem);
                if (cacheItemIndexaddressList == null) {
                    cacheItemIndexaddressList = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insert(realm, addressListItem, cache);
                }
                addressListOsList.addRow(cacheItemIndexaddressList);
            }
        }

        RealmList<RealmFilterContestCategory> contestCategoriesList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$contestCategories();
        if (contestCategoriesList != null) {
            // Contest categories are appended in the same way.
            OsList contestCategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.contestCategoriesColKey);
            for (RealmFilterContestCategory contestCategoriesItem : contestCategoriesList) {
                Long cacheItemIndexcontestCategories = cache.get(contestCategoriesItem);
                if (cacheItemIndexcontestCategories == null) {
                    cacheItemIndexcontestCategories = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insert(realm, contestCategoriesItem, cache);
                }
                contestCategoriesOsList.addRow(cacheItemIndexcontestCategories);
            }
        }

        return objKey;
    }

    /**
     * Applies the single insert's writes to each object, looking up the table and column info once
     * for the whole batch. Objects already in cache are skipped, so an object repeated in the
     * iterator gets one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmFilterColumnInfo columnInfo = (RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class);
        RealmFilter object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (RealmFilter) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same Realm only records its existing key and
                        // writes nothing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every other object gets a new row, cached before its lists are written, with the
                // same list handling as the single insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dealsFavoritesColKey, objKey, ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$dealsFavorites(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.contestFavoritesColKey, objKey, ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$contestFavorites(), false);
                RealmList<RealmFilterCategory> categoriesList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$categories();
                if (categoriesList != null) {
                    OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
                    for (RealmFilterCategory categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insert(realm, categoriesItem, cache);
                        }
                        categoriesOsList.addRow(cacheItemIndexcategories);
                    }
                }

                RealmList<RealmFilterAddress> addressListList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$addressList();
                if (addressListList != null) {
                    OsList addressListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.addressListColKey);
                    for (RealmFilterAddress addressListItem : addressListList) {
                        Long cacheItemIndexaddressList = cache.get(addressListItem);
                        if (cacheItemIndexaddressList == null) {
                            cacheItemIndexaddressList = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insert(realm, addressListItem, cache);
                        }
                        addressListOsList.addRow(cacheItemIndexaddressList);
                    }
                }

                RealmList<RealmFilterContestCategory> contestCategoriesList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$contestCategories();
                if (contestCategoriesList != null) {
                    OsList contestCategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.contestCategoriesColKey);
                    for (RealmFilterContestCategory contestCategoriesItem : contestCategoriesList) {
                        Long cacheItemIndexcontestCategories = cache.get(contestCategoriesItem);
                        if (cacheItemIndexcontestCategories == null) {
                            cacheItemIndexcontestCategories = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insert(realm, contestCategoriesItem, cache);
                        }
                        contestCategoriesOsList.addRow(cacheItemIndexcontestCategories);
                    }
                }

            }
        }
    }

    /**
     * Treats RealmFilter itself like insert does and creates a new row for each object not already
     * managed here. Children are passed to their own insertOrUpdate, and lists follow the
     * replace-or-rebuild rule.
     */
    public static long insertOrUpdate(Realm realm, RealmFilter object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmFilterColumnInfo columnInfo = (RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dealsFavoritesColKey, objKey, ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$dealsFavorites(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contestFavoritesColKey, objKey, ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$contestFavorites(), false);

        // Because the row was just created its list is empty, so the replace branch runs only for
        // an empty source list. Any non-empty list goes through removeAll and addRow.
        OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
        RealmList<RealmFilterCategory> categoriesList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$categories();
        if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
            // Replace all items in the list
            for (int i = 0, objects = categoriesList.size(); i < objects; i++) {
                RealmFilterCategory categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                }
                categoriesOsList.setRow(i, cacheItemIndexcategories);
            }
        } else {
            // Delete all of the items and then recreate them.
            categoriesOsList.removeAll();
            // A null source list ends up as an empty stored list.
            if (categoriesList != null) {
                for (RealmFilterCategory categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    categoriesOsList.addRow(cacheItemIndexcategories);
                }
            }
        }

        // Addresses use the same replace-or-rebuild rule and the address class's insertOrUpdate.
        OsList addressListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.addressListColKey);
        RealmList<RealmFilterAddress> addressListList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$addressList();
        if (addressListList != null && addressListList.size() == addressListOsList.size()) {
            // Replace all items in the list
            for (int i = 0, objects = addressListList.size(); i < objects; i++) {
                RealmFilterAddress addressListItem = addressListList.get(i);
                Long cacheItemIndexaddressList = cache.get(addressListItem);
                if (cacheItemIndexaddressList == null) {
                    cacheItemIndexaddressList = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                }
                addressListOsList.setRow(i, cacheItemIndexaddressList);
            }
        } else {
            // Delete all of the items and then recreate them.
            addressListOsList.removeAll();
            if (addressListList != null) {
                for (RealmFilterAddress addressListItem : addressListList) {
                    Long cacheItemIndexaddressList = cache.get(addressListItem);
                    if (cacheItemIndexaddressList == null) {
                        cacheItemIndexaddressList = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                    }
                    addressListOsList.addRow(cacheItemIndexaddressList);
                }
            }
        }

        // Contest categories use the same replace-or-rebuild rule.
        OsList contestCategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.contestCategoriesColKey);
        RealmList<RealmFilterContestCategory> contestCategoriesList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$contestCategories();
        if (contestCategoriesList != null && contestCategoriesList.size() == contestCategoriesOsList.size()) {
            // Replace all items in the list
            for (int i = 0, objects = contestCategoriesList.size(); i < objects; i++) {
                RealmFilterContestCategory contestCategoriesItem = contestCategoriesList.get(i);
                Long cacheItemIndexcontestCategories = cache.get(contestCategoriesItem);
                if (cacheItemIndexcontestCategories == null) {
                    cacheItemIndexcontestCategories = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insertOrUpdate(realm, contestCategoriesItem, cache);
                }
                contestCategoriesOsList.setRow(i, cacheItemIndexcontestCategories);
            }
        } else {
            // Delete all of the items and then recreate them.
            contestCategoriesOsList.removeAll();
            if (contestCategoriesList != null) {
                for (RealmFilterContestCategory contestCategoriesItem : contestCategoriesList) {
                    Long cacheItemIndexcontestCategories = cache.get(contestCategoriesItem);
                    if (cacheItemIndexcontestCategories == null) {
                        cacheItemIndexcontestCategories = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insertOrUpdate(realm, contestCategoriesItem, cache);
                    }
                    contestCategoriesOsList.addRow(cacheItemIndexcontestCategories);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in cache, records the keys of managed
     * objects from the same Realm, and writes every other object as a new row with the same list
     * rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmFilterColumnInfo columnInfo = (RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class);
        RealmFilter object = null;
        while (objects.hasNext()) {
            object = (RealmFilter) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The key is cached before the lists are walked, so a repeat of this object later
                // in the batch is skipped.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dealsFavoritesColKey, objKey, ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$dealsFavorites(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.contestFavoritesColKey, objKey, ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$contestFavorites(), false);

                // The list of this fresh row is empty, so as in the single form only an empty
                // source list takes the replace branch.
                OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
                RealmList<RealmFilterCategory> categoriesList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$categories();
                if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
                    // Replace all items in the list
                    for (int i = 0, objCount = categoriesList.size(); i < objCount; i++) {
                        RealmFilterCategory categoriesItem = categoriesList.get(i);
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                        }
                        categoriesOsList.setRow(i, cacheItemIndexcategories);
                    }
                } else {
                    // Delete all of the items and then recreate them.
                    categoriesOsList.removeAll();
                    if (categoriesList != null) {
                        for (RealmFilterCategory categoriesItem : categoriesList) {
                            Long cacheItemIndexcategories = cache.get(categoriesItem);
                            if (cacheItemIndexcategories == null) {
                                cacheItemIndexcategories = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                            }
                            categoriesOsList.addRow(cacheItemIndexcategories);
                        }
                    }
                }

                // Addresses are written under the same rules for this object.
                OsList addressListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.addressListColKey);
                RealmList<RealmFilterAddress> addressListList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$addressList();
                if (addressListList != null && addressListList.size() == addressListOsList.size()) {
                    // Replace all items in the list
                    for (int i = 0, objCount = addressListList.size(); i < objCount; i++) {
                        RealmFilterAddress addressListItem = addressListList.get(i);
                        Long cacheItemIndexaddressList = cache.get(addressListItem);
                        if (cacheItemIndexaddressList == null) {
                            cacheItemIndexaddressList = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                        }
                        addressListOsList.setRow(i, cacheItemIndexaddressList);
                    }
                } else {
                    // Delete all of the items and then recreate them.
                    addressListOsList.removeAll();
                    if (addressListList != null) {
                        for (RealmFilterAddress addressListItem : addressListList) {
                            Long cacheItemIndexaddressList = cache.get(addressListItem);
                            if (cacheItemIndexaddressList == null) {
                                cacheItemIndexaddressList = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insertOrUpdate(realm, addressListItem, cache);
                            }
                            addressListOsList.addRow(cacheItemIndexaddressList);
                        }
                    }
                }

                // Contest categories are written under the same rules for this object.
                OsList contestCategoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.contestCategoriesColKey);
                RealmList<RealmFilterContestCategory> contestCategoriesList = ((ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) object).realmGet$contestCategories();
                if (contestCategoriesList != null && contestCategoriesList.size() == contestCategoriesOsList.size()) {
                    // Replace all items in the list
                    for (int i = 0, objCount = contestCategoriesList.size(); i < objCount; i++) {
                        RealmFilterContestCategory contestCategoriesItem = contestCategoriesList.get(i);
                        Long cacheItemIndexcontestCategories = cache.get(contestCategoriesItem);
                        if (cacheItemIndexcontestCategories == null) {
                            cacheItemIndexcontestCategories = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insertOrUpdate(realm, contestCategoriesItem, cache);
                        }
                        contestCategoriesOsList.setRow(i, cacheItemIndexcontestCategories);
                    }
                } else {
                    // Delete all of the items and then recreate them.
                    contestCategoriesOsList.removeAll();
                    if (contestCategoriesList != null) {
                        for (RealmFilterContestCategory contestCategoriesItem : contestCategoriesList) {
                            Long cacheItemIndexcontestCategories = cache.get(contestCategoriesItem);
                            if (cacheItemIndexcontestCategories == null) {
                                cacheItemIndexcontestCategories = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insertOrUpdate(realm, contestCategoriesItem, cache);
                            }
                            contestCategoriesOsList.addRow(cacheItemIndexcontestCategories);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RealmFilter, following list links down to maxDepth.
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied.
     */
    public static RealmFilter createDetachedCopy(RealmFilter realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input returns null, and so does a start deeper than maxDepth. Calls made from
        // this method never go past maxDepth, because lists stop at the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmFilter unmanagedObject;
        // On a first visit the new copy is cached before its fields are filled, so a cycle back to
        // this object reuses that copy instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new RealmFilter();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 1 is refilled,
                // because from depth 1 its lists reach one level further. Met again at depth 3,
                // the existing copy is returned.
                return (RealmFilter)cachedObject.object;
            }
            unmanagedObject = (RealmFilter) cachedObject.object;
            // minDepth is lowered before refilling, so later visits at this depth or deeper reuse
            // the copy.
            cachedObject.minDepth = currentDepth;
        }
        ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface unmanagedCopy = (ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) unmanagedObject;
        ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface realmSource = (ch_garmero_stucard_repo_realm_RealmFilterRealmProxyInterface) realmObject;
        // The cast requires realmObject to be a managed proxy, so an unmanaged RealmFilter passed
        // here throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$dealsFavorites(realmSource.realmGet$dealsFavorites());
        unmanagedCopy.realmSet$contestFavorites(realmSource.realmGet$contestFavorites());

        // Deep copy of categories
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$categories(null);
        } else {
            RealmList<RealmFilterCategory> managedcategoriesList = realmSource.realmGet$categories();
            RealmList<RealmFilterCategory> unmanagedcategoriesList = new RealmList<RealmFilterCategory>();
            // The empty list is attached before it is filled, so the same instance receives the
            // children.
            unmanagedCopy.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied one level deeper and share cache with this call.
                RealmFilterCategory item = ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.createDetachedCopy(managedcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(item);
            }
        }

        // Deep copy of addressList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$addressList(null);
        } else {
            RealmList<RealmFilterAddress> managedaddressListList = realmSource.realmGet$addressList();
            RealmList<RealmFilterAddress> unmanagedaddressListList = new RealmList<RealmFilterAddress>();
            unmanagedCopy.realmSet$addressList(unmanagedaddressListList);
            int nextDepth = currentDepth + 1;
            int size = managedaddressListList.size();
            for (int i = 0; i < size; i++) {
                RealmFilterAddress item = ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.createDetachedCopy(managedaddressListList.get(i), nextDepth, maxDepth, cache);
                unmanagedaddressListList.add(item);
            }
        }

        // Deep copy of contestCategories
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$contestCategories(null);
        } else {
            RealmList<RealmFilterContestCategory> managedcontestCategoriesList = realmSource.realmGet$contestCategories();
            RealmList<RealmFilterContestCategory> unmanagedcontestCategoriesList = new RealmList<RealmFilterContestCategory>();
            unmanagedCopy.realmSet$contestCategories(unmanagedcontestCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcontestCategoriesList.size();
            for (int i = 0; i < size; i++) {
                RealmFilterContestCategory item = ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.createDetachedCopy(managedcontestCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontestCategoriesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose Realm was closed,
        // prints a fixed text and does not read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmFilter =
        // proxy[{dealsFavorites:true},{contestFavorites:false},{categories:RealmList<RealmFilterCategory>[2]},...],
        // with the remaining lists shown the same way.
        StringBuilder stringBuilder = new StringBuilder("RealmFilter = proxy[");
        stringBuilder.append("{dealsFavorites:");
        stringBuilder.append(realmGet$dealsFavorites());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contestFavorites:");
        stringBuilder.append(realmGet$contestFavorites());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        // Lists are shown only by their element count, so printing does not walk the linked
        // children.
        stringBuilder.append("RealmList<RealmFilterCategory>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressList:");
        stringBuilder.append("RealmList<RealmFilterAddress>[").append(realmGet$addressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contestCategories:");
        stringBuilder.append("RealmList<RealmFilterContestCategory>[").append(realmGet$contestCategories().size()).append("]");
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
        // The hash combines the Realm path, table name and object key, so proxies for the same row
        // in the same file hash alike, whether they are frozen or not.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high half into its low half. For
        // example, key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so an unmanaged
        // RealmFilter never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ch_garmero_stucard_repo_realm_RealmFilterRealmProxy aRealmFilter = (ch_garmero_stucard_repo_realm_RealmFilterRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmFilter.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-aware: two null paths match, and one null path does not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen view and a live view of the same row are unequal, and so are two views at
        // different version IDs.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmFilter.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match. Together the checks require the same row of the same
        // Realm file, in the same frozen state and version.
        if (proxyState.getRow$realm().getObjectKey() != aRealmFilter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the table name as a constant. It equals the name used in the expected schema and
     * returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmFilter";
    }
}
