/*
 * Stores RealmHome objects in a Realm table with five link-list columns and one required boolean,
 * and converts them to and from JSON and plain objects. RealmHomeColumnInfo looks up each column's
 * key from the schema once. Each proxy instance then reads and writes its own row through
 * ProxyState using those keys. The static helpers do four jobs: create objects from JSON, copy
 * unmanaged object graphs into a Realm, bulk-insert rows by object key, and detach managed objects
 * into plain copies down to a depth limit. Each helper takes a cache map from the caller and
 * records every source object in it. That way an object reached twice, or through a cycle, maps to
 * one row or one copy. newProxyInstance must fill the thread-local object context before
 * construction, because realm$injectObjectContext reads that context to set proxyState.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.garmero.stucard.repo.realm.RealmCarousel;
import ch.garmero.stucard.repo.realm.RealmHome;
import ch.garmero.stucard.repo.realm.RealmHomeDeal;
import ch.garmero.stucard.repo.realm.RealmRecomended;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
 * Extends RealmHome, so a managed row can be handed out wherever a RealmHome is expected while its
 * getters and setters go to the database instead of plain fields.
 */
@SuppressWarnings("all")
public class ch_garmero_stucard_repo_realm_RealmHomeRealmProxy extends RealmHome
        implements RealmObjectProxy, ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface {

    /**
     * Holds the six column keys this proxy uses for the RealmHome table; the keys are resolved by
     * property name, so they stay correct even if the table lays out its columns in another order.
     */
    static final class RealmHomeColumnInfo extends ColumnInfo {
        long newestDealsColKey;
        long recomandetDealsColKey;
        long newestRealmContestsColKey;
        long carouselRealmListColKey;
        long realmRecomendedColKey;
        long isWheelEnabledColKey;

        /**
         * Looks up the "RealmHome" object schema and records one key per property; the count of 6
         * passed to super matches the six addColumnDetails calls below and must change with them.
         */
        RealmHomeColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The same name is passed as both the Java field name and the internal column name for
            // every property, so no property here is renamed in the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHome");
            this.newestDealsColKey = addColumnDetails("newestDeals", "newestDeals", objectSchemaInfo);
            this.recomandetDealsColKey = addColumnDetails("recomandetDeals", "recomandetDeals", objectSchemaInfo);
            this.newestRealmContestsColKey = addColumnDetails("newestRealmContests", "newestRealmContests", objectSchemaInfo);
            this.carouselRealmListColKey = addColumnDetails("carouselRealmList", "carouselRealmList", objectSchemaInfo);
            this.realmRecomendedColKey = addColumnDetails("realmRecomended", "realmRecomended", objectSchemaInfo);
            this.isWheelEnabledColKey = addColumnDetails("isWheelEnabled", "isWheelEnabled", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; super handles the shared base state, and copy(src,
         * this) then fills in the six keys that only this subclass knows about.
         */
        RealmHomeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info carrying the same keys, mutable or not as requested, so
         * callers can hold a snapshot that later changes to this one do not affect.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmHomeColumnInfo(this, mutable);
        }

        /**
         * Copies every column key field by field; a key left out here would stay at its default of
         * 0 in the copy, so any new column must be added both here and in the schema constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmHomeColumnInfo src = (RealmHomeColumnInfo) rawSrc;
            final RealmHomeColumnInfo dst = (RealmHomeColumnInfo) rawDst;
            dst.newestDealsColKey = src.newestDealsColKey;
            dst.recomandetDealsColKey = src.recomandetDealsColKey;
            dst.newestRealmContestsColKey = src.newestRealmContestsColKey;
            dst.carouselRealmListColKey = src.carouselRealmListColKey;
            dst.realmRecomendedColKey = src.realmRecomendedColKey;
            dst.isWheelEnabledColKey = src.isWheelEnabledColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared; it describes the table layout this proxy
     * expects and is handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; every getter and setter
     * reads its column keys from here.
     */
    private RealmHomeColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row, and its construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<RealmHome> proxyState;
    /**
     * Cached wrapper for the newestDeals column, created on the first getter call and then reused;
     * the other four list fields below work the same way for their own columns.
     */
    private RealmList<RealmHomeDeal> newestDealsRealmList;
    private RealmList<RealmHomeDeal> recomandetDealsRealmList;
    private RealmList<RealmHomeDeal> newestRealmContestsRealmList;
    private RealmList<RealmCarousel> carouselRealmListRealmList;
    private RealmList<RealmRecomended> realmRecomendedRealmList;

    /**
     * Runs after proxyState has been set, because realm$injectObjectContext is the only method
     * here that assigns it. Marking construction finished switches the setters from their
     * construction-time path to normal writes.
     */
    ch_garmero_stucard_repo_realm_RealmHomeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wires the proxy to the Realm, row, and column info stored in the thread-local context; the
     * null check makes a second call do nothing, so the first context a proxy received is never
     * replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is filled by newProxyInstance just before the constructor runs and cleared
        // just after, so this only works while such a construction is in progress on the current
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmHomeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmHome>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values control the setters while construction is under way: whether default
        // values may be written, and which field names must be left alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmHomeDeal> realmGet$newestDeals() {
        proxyState.getRealm$realm().checkIfValid();
        if (newestDealsRealmList != null) {
            return newestDealsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newestDealsColKey);
            newestDealsRealmList = new RealmList<RealmHomeDeal>(RealmHomeDeal.class, osList, proxyState.getRealm$realm());
            return newestDealsRealmList;
        }
    }

    @Override
    public void realmSet$newestDeals(RealmList<RealmHomeDeal> value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, any value assigned while the object is being built
            // is dropped and the row keeps what it already holds; newProxyInstance sets this for
            // wrapping an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are skipped here because the caller fills them
            // afterwards. The JSON import does this for every list key present in its input.
            if (proxyState.getExcludeFields$realm().contains("newestDeals")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first stored through
            // copyToRealm. Null items and items that are already managed are kept as they are, so
            // their order and positions are unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmHomeDeal> original = value;
                value = new RealmList<RealmHomeDeal>();
                for (RealmHomeDeal item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newestDealsColKey);

        // When the sizes match, each slot is overwritten in place; for example, three deals over a
        // stored list of three means three setRow calls and no removal. Otherwise the stored list
        // is emptied and refilled, so two deals over three stored entries become one removeAll and
        // two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before its object key is read, because the cast to
                // RealmObjectProxy and the key lookup below only make sense for a managed object
                // that this row may link to.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty, since removeAll has already run; null
            // therefore means "clear", not "leave unchanged".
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
    public RealmList<RealmHomeDeal> realmGet$recomandetDeals() {
        proxyState.getRealm$realm().checkIfValid();
        if (recomandetDealsRealmList != null) {
            return recomandetDealsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recomandetDealsColKey);
            recomandetDealsRealmList = new RealmList<RealmHomeDeal>(RealmHomeDeal.class, osList, proxyState.getRealm$realm());
            return recomandetDealsRealmList;
        }
    }

    @Override
    public void realmSet$recomandetDeals(RealmList<RealmHomeDeal> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recomandetDeals")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmHomeDeal> original = value;
                value = new RealmList<RealmHomeDeal>();
                for (RealmHomeDeal item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recomandetDealsColKey);

        // With equal lengths, items are replaced slot by slot; with any other length, or with
        // null, the list is cleared first, and null then stops with an empty list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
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
    public RealmList<RealmHomeDeal> realmGet$newestRealmContests() {
        proxyState.getRealm$realm().checkIfValid();
        if (newestRealmContestsRealmList != null) {
            return newestRealmContestsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newestRealmContestsColKey);
            newestRealmContestsRealmList = new RealmList<RealmHomeDeal>(RealmHomeDeal.class, osList, proxyState.getRealm$realm());
            return newestRealmContestsRealmList;
        }
    }

    @Override
    public void realmSet$newestRealmContests(RealmList<RealmHomeDeal> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("newestRealmContests")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmHomeDeal> original = value;
                value = new RealmList<RealmHomeDeal>();
                for (RealmHomeDeal item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.newestRealmContestsColKey);

        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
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
    public RealmList<RealmCarousel> realmGet$carouselRealmList() {
        proxyState.getRealm$realm().checkIfValid();
        if (carouselRealmListRealmList != null) {
            return carouselRealmListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carouselRealmListColKey);
            carouselRealmListRealmList = new RealmList<RealmCarousel>(RealmCarousel.class, osList, proxyState.getRealm$realm());
            return carouselRealmListRealmList;
        }
    }

    @Override
    public void realmSet$carouselRealmList(RealmList<RealmCarousel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("carouselRealmList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmCarousel> original = value;
                value = new RealmList<RealmCarousel>();
                for (RealmCarousel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.carouselRealmListColKey);

        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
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
    public RealmList<RealmRecomended> realmGet$realmRecomended() {
        proxyState.getRealm$realm().checkIfValid();
        if (realmRecomendedRealmList != null) {
            return realmRecomendedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmRecomendedColKey);
            realmRecomendedRealmList = new RealmList<RealmRecomended>(RealmRecomended.class, osList, proxyState.getRealm$realm());
            return realmRecomendedRealmList;
        }
    }

    @Override
    public void realmSet$realmRecomended(RealmList<RealmRecomended> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("realmRecomended")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmRecomended> original = value;
                value = new RealmList<RealmRecomended>();
                for (RealmRecomended item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.realmRecomendedColKey);

        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place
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

    @Override
    public boolean realmGet$isWheelEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWheelEnabledColKey);
    }

    @Override
    public void realmSet$isWheelEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Returns right after the default write, so the normal write path below is never also
            // applied while the object is being built.
            row.getTable().setBoolean(columnInfo.isWheelEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWheelEnabledColKey, value);
    }

    /**
     * Declares the layout this proxy expects: class "RealmHome", five link-list properties, and
     * one boolean. The builder counts of 6 and 0 match the six persisted properties added below
     * and say there are no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmHome", false, 6, 0);
        // The target class names must match the object schemas of RealmHomeDeal, RealmCarousel,
        // and RealmRecomended; three of the lists point to RealmHomeDeal.
        builder.addPersistedLinkProperty("", "newestDeals", RealmFieldType.LIST, "RealmHomeDeal");
        builder.addPersistedLinkProperty("", "recomandetDeals", RealmFieldType.LIST, "RealmHomeDeal");
        builder.addPersistedLinkProperty("", "newestRealmContests", RealmFieldType.LIST, "RealmHomeDeal");
        builder.addPersistedLinkProperty("", "carouselRealmList", RealmFieldType.LIST, "RealmCarousel");
        builder.addPersistedLinkProperty("", "realmRecomended", RealmFieldType.LIST, "RealmRecomended");
        // isWheelEnabled is declared as not a primary key, not indexed, and required. This is why
        // both JSON readers throw instead of storing null for it.
        builder.addPersistedProperty("", "isWheelEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what copy and copyOrUpdate
     * expect as their columnInfo argument.
     */
    public static RealmHomeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmHomeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmHome";
    }

    public static final class ClassNameHelper {
        /**
         * Internal class name used for the table, the same string that getSimpleClassName returns
         * and that the schema builder uses.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmHome";
    }

    /**
     * Creates a managed RealmHome from a JSON object. Every list key present in the input is
     * excluded from defaults, so default lists are not written and then thrown away. For example,
     * {"newestDeals":[{},{}],"isWheelEnabled":true} excludes only newestDeals, creates two deals
     * through the RealmHomeDeal proxy, appends them, and then sets the boolean. The update flag is
     * only passed on to the child creators.
     */
    public static RealmHome createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 covers one entry per list field; the boolean is never excluded, because its
        // setter applies defaults differently from the list setters.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("newestDeals")) {
            excludeFields.add("newestDeals");
        }
        if (json.has("recomandetDeals")) {
            excludeFields.add("recomandetDeals");
        }
        if (json.has("newestRealmContests")) {
            excludeFields.add("newestRealmContests");
        }
        if (json.has("carouselRealmList")) {
            excludeFields.add("carouselRealmList");
        }
        if (json.has("realmRecomended")) {
            excludeFields.add("realmRecomended");
        }
        // The new object already exists in the Realm when this returns, so every later step writes
        // straight to its row; a JSONException thrown partway through leaves the fields set so far
        // in place.
        RealmHome obj = realm.createObjectInternal(RealmHome.class, true, excludeFields);

        final ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) obj;
        if (json.has("newestDeals")) {
            // An explicit JSON null goes through the setter's null path, which empties the stored
            // list; a missing key leaves the list as construction left it.
            if (json.isNull("newestDeals")) {
                objProxy.realmSet$newestDeals(null);
            } else {
                // Clears before appending, so the JSON array replaces the list's content instead
                // of adding to it; items are appended in array order.
                objProxy.realmGet$newestDeals().clear();
                JSONArray array = json.getJSONArray("newestDeals");
                for (int i = 0; i < array.length(); i++) {
                    RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$newestDeals().add(item);
                }
            }
        }
        // Handles recomandetDeals like newestDeals: null empties the list, and an array replaces
        // it with newly created or updated deals.
        if (json.has("recomandetDeals")) {
            if (json.isNull("recomandetDeals")) {
                objProxy.realmSet$recomandetDeals(null);
            } else {
                objProxy.realmGet$recomandetDeals().clear();
                JSONArray array = json.getJSONArray("recomandetDeals");
                for (int i = 0; i < array.length(); i++) {
                    RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$recomandetDeals().add(item);
                }
            }
        }
        // newestRealmContests items are also parsed with the RealmHomeDeal proxy, since this list
        // holds RealmHomeDeal links.
        if (json.has("newestRealmContests")) {
            if (json.isNull("newestRealmContests")) {
                objProxy.realmSet$newestRealmContests(null);
            } else {
                objProxy.realmGet$newestRealmContests().clear();
                JSONArray array = json.getJSONArray("newestRealmContests");
                for (int i = 0; i < array.length(); i++) {
                    RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$newestRealmContests().add(item);
                }
            }
        }
        // carouselRealmList elements are created or updated through the RealmCarousel proxy and
        // appended in array order.
        if (json.has("carouselRealmList")) {
            if (json.isNull("carouselRealmList")) {
                objProxy.realmSet$carouselRealmList(null);
            } else {
                objProxy.realmGet$carouselRealmList().clear();
                JSONArray array = json.getJSONArray("carouselRealmList");
                for (int i = 0; i < array.length(); i++) {
                    RealmCarousel item = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$carouselRealmList().add(item);
                }
            }
        }
        // realmRecomended elements are created or updated through the RealmRecomended proxy and
        // appended in array order.
        if (json.has("realmRecomended")) {
            if (json.isNull("realmRecomended")) {
                objProxy.realmSet$realmRecomended(null);
            } else {
                objProxy.realmGet$realmRecomended().clear();
                JSONArray array = json.getJSONArray("realmRecomended");
                for (int i = 0; i < array.length(); i++) {
                    RealmRecomended item = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$realmRecomended().add(item);
                }
            }
        }
        // A missing isWheelEnabled keeps whatever value construction left; an explicit null
        // throws, because the column is required.
        if (json.has("isWheelEnabled")) {
            if (json.isNull("isWheelEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWheelEnabled' to null.");
            } else {
                objProxy.realmSet$isWheelEnabled((boolean) json.getBoolean("isWheelEnabled"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmHome createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmHome obj = new RealmHome();
        final ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("newestDeals")) {
                // For a null value the token is consumed first, so the reader stays in step with
                // the stream, and only then is the list set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newestDeals(null);
                } else {
                    // Installs a fresh unmanaged list and then appends each nested object read
                    // from the array; the items are unmanaged too until the final copyToRealm.
                    objProxy.realmSet$newestDeals(new RealmList<RealmHomeDeal>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes one whole nested object from the stream, so the loop
                        // ends exactly at the array's closing bracket before endArray.
                        RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$newestDeals().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("recomandetDeals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recomandetDeals(null);
                } else {
                    // Same array handling as newestDeals, but into recomandetDeals.
                    objProxy.realmSet$recomandetDeals(new RealmList<RealmHomeDeal>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$recomandetDeals().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("newestRealmContests")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$newestRealmContests(null);
                } else {
                    // newestRealmContests is read with the RealmHomeDeal stream parser, matching
                    // its element type.
                    objProxy.realmSet$newestRealmContests(new RealmList<RealmHomeDeal>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$newestRealmContests().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("carouselRealmList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carouselRealmList(null);
                } else {
                    // carouselRealmList elements are parsed as RealmCarousel objects.
                    objProxy.realmSet$carouselRealmList(new RealmList<RealmCarousel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCarousel item = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$carouselRealmList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("realmRecomended")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmRecomended(null);
                } else {
                    // realmRecomended elements are parsed as RealmRecomended objects.
                    objProxy.realmSet$realmRecomended(new RealmList<RealmRecomended>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmRecomended item = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$realmRecomended().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isWheelEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null before throwing, then rejects it, because the column is
                    // required.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWheelEnabled' to null.");
                } else {
                    objProxy.realmSet$isWheelEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // Values of keys this class does not know are skipped whole, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the object and all nested list items into the Realm in one pass and returns the
        // managed copy, not the unmanaged object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local context so that
     * realm$injectObjectContext can find the Realm, row, and column info. Defaults are disabled
     * and nothing is excluded, so the constructor never overwrites the row's stored values.
     */
    static ch_garmero_stucard_repo_realm_RealmHomeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values when wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmHome.class), false, Collections.<String>emptyList());
        ch_garmero_stucard_repo_realm_RealmHomeRealmProxy obj = new ch_garmero_stucard_repo_realm_RealmHomeRealmProxy();
        // Clears the context once the proxy is built, so a later construction on this thread does
        // not pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a Realm with the same file path, and
     * throws when that Realm belongs to another thread. Frozen objects skip these checks and are
     * copied. Otherwise the cache is consulted first, so an object already copied in this
     * operation is returned instead of being duplicated.
     */
    public static RealmHome copyOrUpdate(Realm realm, RealmHomeColumnInfo columnInfo, RealmHome object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a managed object from another
                // thread is rejected even when it points to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHome) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static RealmHome copy(Realm realm, RealmHomeColumnInfo columnInfo, RealmHome newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this object was already copied during the same operation;
        // otherwise it builds a new row from the source's values.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmHome) cachedRealmObject;
        } else {
            final ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) newObject;
            Table table = realm.getTable(RealmHome.class);
            // Only the boolean goes through the builder, since it is the one non-link field; the
            // lists are filled after the row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.addBoolean(columnInfo.isWheelEnabledColKey, realmObjectSource.realmGet$isWheelEnabled());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            ch_garmero_stucard_repo_realm_RealmHomeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching the copy before any list is filled means that an object reached again
            // through a list resolves to this same copy instead of starting a second one.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<RealmHomeDeal> newestDealsList = realmObjectSource.realmGet$newestDeals();
            // A null source list leaves the new row's list as it was created; a non-null list is
            // cleared and rebuilt in the source order.
            if (newestDealsList != null) {
                RealmList<RealmHomeDeal> newestDealsManagedCopy = realmObjectCopy.realmGet$newestDeals();
                newestDealsManagedCopy.clear();
                for (int i = 0; i < newestDealsList.size(); i++) {
                    RealmHomeDeal newestDealsItem = newestDealsList.get(i);
                    // A deal already copied, for example one that also appears in recomandetDeals,
                    // is linked from the cache, so both lists point to the same row.
                    RealmHomeDeal cachenewestDeals = (RealmHomeDeal) cache.get(newestDealsItem);
                    if (cachenewestDeals != null) {
                        newestDealsManagedCopy.add(cachenewestDeals);
                    } else {
                        // Uncached items are copied, or returned as they are if already managed
                        // here, through the RealmHomeDeal proxy; its column info is looked up from
                        // this Realm's schema for each item.
                        newestDealsManagedCopy.add(ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.RealmHomeDealColumnInfo) realm.getSchema().getColumnInfo(RealmHomeDeal.class), newestDealsItem, update, cache, flags));
                    }
                }
            }

            // Same copy steps for recomandetDeals; the shared cache keeps deals used in several
            // lists as single rows.
            RealmList<RealmHomeDeal> recomandetDealsList = realmObjectSource.realmGet$recomandetDeals();
            if (recomandetDealsList != null) {
                RealmList<RealmHomeDeal> recomandetDealsManagedCopy = realmObjectCopy.realmGet$recomandetDeals();
                recomandetDealsManagedCopy.clear();
                for (int i = 0; i < recomandetDealsList.size(); i++) {
                    RealmHomeDeal recomandetDealsItem = recomandetDealsList.get(i);
                    RealmHomeDeal cacherecomandetDeals = (RealmHomeDeal) cache.get(recomandetDealsItem);
                    if (cacherecomandetDeals != null) {
                        recomandetDealsManagedCopy.add(cacherecomandetDeals);
                    } else {
                        recomandetDealsManagedCopy.add(ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.RealmHomeDealColumnInfo) realm.getSchema().getColumnInfo(RealmHomeDeal.class), recomandetDealsItem, update, cache, flags));
                    }
                }
            }

            // Same copy steps for newestRealmContests, which also holds RealmHomeDeal items.
            RealmList<RealmHomeDeal> newestRealmContestsList = realmObjectSource.realmGet$newestRealmContests();
            if (newestRealmContestsList != null) {
                RealmList<RealmHomeDeal> newestRealmContestsManagedCopy = realmObjectCopy.realmGet$newestRealmContests();
                newestRealmContestsManagedCopy.clear();
                for (int i = 0; i < newestRealmContestsList.size(); i++) {
                    RealmHomeDeal newestRealmContestsItem = newestRealmContestsList.get(i);
                    RealmHomeDeal cachenewestRealmContests = (RealmHomeDeal) cache.get(newestRealmContestsItem);
                    if (cachenewestRealmContests != null) {
                        newestRealmContestsManagedCopy.add(cachenewestRealmContests);
                    } else {
                        newestRealmContestsManagedCopy.add(ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.RealmHomeDealColumnInfo) realm.getSchema().getColumnInfo(RealmHomeDeal.class), newestRealmContestsItem, update, cache, flags));
                    }
                }
            }

            // carouselRealmList items are copied through the RealmCarousel proxy's copyOrUpdate,
            // using the shared cache.
            RealmList<RealmCarousel> carouselRealmListList = realmObjectSource.realmGet$carouselRealmList();
            if (carouselRealmListList != null) {
                RealmList<RealmCarousel> carouselRealmListManagedCopy = realmObjectCopy.realmGet$carouselRealmList();
                carouselRealmListManagedCopy.clear();
                for (int i = 0; i < carouselRealmListList.size(); i++) {
                    RealmCarousel carouselRealmListItem = carouselRealmListList.get(i);
                    RealmCarousel cachecarouselRealmList = (RealmCarousel) cache.get(carouselRealmListItem);
                    if (cachecarouselRealmList != null) {
                        carouselRealmListManagedCopy.add(cachecarouselRealmList);
                    } else {
                        carouselRealmListManagedCopy.add(ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.RealmCarouselColumnInfo) realm.getSchema().getColumnInfo(RealmCarousel.class), carouselRealmListItem, update, cache, flags));
                    }
                }
            }

            // realmRecomended items are copied through the RealmRecomended proxy's copyOrUpdate,
            // using the shared cache.
            RealmList<RealmRecomended> realmRecomendedList = realmObjectSource.realmGet$realmRecomended();
            if (realmRecomendedList != null) {
                RealmList<RealmRecomended> realmRecomendedManagedCopy = realmObjectCopy.realmGet$realmRecomended();
                realmRecomendedManagedCopy.clear();
                for (int i = 0; i < realmRecomendedList.size(); i++) {
                    RealmRecomended realmRecomendedItem = realmRecomendedList.get(i);
                    RealmRecomended cacherealmRecomended = (RealmRecomended) cache.get(realmRecomendedItem);
                    if (cacherealmRecomended != null) {
                        realmRecomendedManagedCopy.add(cacherealmRecomended);
                    } else {
                        realmRecomendedManagedCopy.add(ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.RealmRecomendedColumnInfo) realm.getSchema().getColumnInfo(RealmRecomended.class), realmRecomendedItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into a new row and returns its object key. An object already
     * managed by a Realm with the same path returns its existing key and writes nothing. Children
     * found in the cache reuse their recorded keys; the rest are inserted through their own
     * proxies.
     */
    public static long insert(Realm realm, RealmHome object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmHome.class);
        long tableNativePtr = table.getNativePtr();
        RealmHomeColumnInfo columnInfo = (RealmHomeColumnInfo) realm.getSchema().getColumnInfo(RealmHome.class);
        // The value named rowIndex is the object key returned by createRow; it is what the cache
        // stores and what the OsList links point to.
        long rowIndex = OsObject.createRow(table);
        // Recording the key before walking the lists lets a child that reaches this object again
        // find it in the cache.
        cache.put(object, rowIndex);
        ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) object;

        RealmList<RealmHomeDeal> newestDealsList = objProxy.realmGet$newestDeals();
        if (newestDealsList != null) {
            // A new OsList is bound to this row's column; items are only appended, since a freshly
            // created row has nothing to overwrite.
            OsList newestDealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newestDealsColKey);
            for (RealmHomeDeal newestDealsItem : newestDealsList) {
                // Items already recorded in the cache are linked by their stored key; the rest are
                // inserted, and the call records their keys.
                Long cacheItemIndexnewestDeals = cache.get(newestDealsItem);
                if (cacheItemIndexnewestDeals == null) {
                    cacheItemIndexnewestDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, newestDealsItem, cache);
                }
                newestDealsOsList.addRow(cacheItemIndexnewestDeals);
            }
        }

        // Same append-only fill for recomandetDeals, using the same cache.
        RealmList<RealmHomeDeal> recomandetDealsList = objProxy.realmGet$recomandetDeals();
        if (recomandetDealsList != null) {
            OsList recomandetDealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recomandetDealsColKey);
            for (RealmHomeDeal recomandetDealsItem : recomandetDealsList) {
                Long cacheItemIndexrecomandetDeals = cache.get(recomandetDealsItem);
                if (cacheItemIndexrecomandetDeals == null) {
                    cacheItemIndexrecomandetDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, recomandetDealsItem, cache);
                }
                recomandetDealsOsList.addRow(cacheItemIndexrecomandetDeals);
            }
        }

        // Same append-only fill for newestRealmContests.
        RealmList<RealmHomeDeal> newestRealmContestsList = objProxy.realmGet$newestRealmContests();
        if (newestRealmContestsList != null) {
            OsList newestRealmContestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newestRealmContestsColKey);
            for (RealmHomeDeal newestRealmContestsItem : newestRealmContestsList) {
                Long cacheItemIndexnewestRealmContests = cache.get(newestRealmContestsItem);
                if (cacheItemIndexnewestRealmContests == null) {
                    cacheItemIndexnewestRealmContests = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, newestRealmContestsItem, cache);
                }
                newestRealmContestsOsList.addRow(cacheItemIndexnewestRealmContests);
            }
        }

        // carouselRealmList children are inserted through the RealmCarousel proxy when not cached.
        RealmList<RealmCarousel> carouselRealmListList = objProxy.realmGet$carouselRealmList();
        if (carouselRealmListList != null) {
            OsList carouselRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carouselRealmListColKey);
            for (RealmCarousel carouselRealmListItem : carouselRealmListList) {
                Long cacheItemIndexcarouselRealmList = cache.get(carouselRealmListItem);
                if (cacheItemIndexcarouselRealmList == null) {
                    cacheItemIndexcarouselRealmList = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insert(realm, carouselRealmListItem, cache);
                }
                carouselRealmListOsList.addRow(cacheItemIndexcarouselRealmList);
            }
        }

        // realmRecomended children are inserted through the RealmRecomended proxy when not cached.
        RealmList<RealmRecomended> realmRecomendedList = objProxy.realmGet$realmRecomended();
        if (realmRecomendedList != null) {
            OsList realmRecomendedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmRecomendedColKey);
            for (RealmRecomended realmRecomendedItem : realmRecomendedList) {
                Long cacheItemIndexrealmRecomended = cache.get(realmRecomendedItem);
                if (cacheItemIndexrealmRecomended == null) {
                    cacheItemIndexrealmRecomended = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insert(realm, realmRecomendedItem, cache);
                }
                realmRecomendedOsList.addRow(cacheItemIndexrealmRecomended);
            }
        }

        // Writes the boolean last through the native table pointer; the final false marks it as an
        // explicit value, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWheelEnabledColKey, rowIndex, objProxy.realmGet$isWheelEnabled(), false);
        return rowIndex;
    }

    /**
     * Inserts many objects with the same per-object steps as the single insert, but looks up the
     * table, pointer, and column info once before the loop. Objects already in the cache are
     * skipped. Managed objects from a Realm with the same path only have their existing key
     * recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmHome.class);
        long tableNativePtr = table.getNativePtr();
        RealmHomeColumnInfo columnInfo = (RealmHomeColumnInfo) realm.getSchema().getColumnInfo(RealmHome.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to RealmHome, so the iterator must yield only RealmHome
            // objects; any other type throws a ClassCastException.
            object = (RealmHome) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key without writing, so later lists that link this
                    // object reuse it.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) object;

            // List columns are filled append-only, in the same order and with the same cache
            // lookups as the single-object insert.
            RealmList<RealmHomeDeal> newestDealsList = objProxy.realmGet$newestDeals();
            if (newestDealsList != null) {
                OsList newestDealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newestDealsColKey);
                for (RealmHomeDeal newestDealsItem : newestDealsList) {
                    Long cacheItemIndexnewestDeals = cache.get(newestDealsItem);
                    if (cacheItemIndexnewestDeals == null) {
                        cacheItemIndexnewestDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, newestDealsItem, cache);
                    }
                    newestDealsOsList.addRow(cacheItemIndexnewestDeals);
                }
            }

            RealmList<RealmHomeDeal> recomandetDealsList = objProxy.realmGet$recomandetDeals();
            if (recomandetDealsList != null) {
                OsList recomandetDealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recomandetDealsColKey);
                for (RealmHomeDeal recomandetDealsItem : recomandetDealsList) {
                    Long cacheItemIndexrecomandetDeals = cache.get(recomandetDealsItem);
                    if (cacheItemIndexrecomandetDeals == null) {
                        cacheItemIndexrecomandetDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, recomandetDealsItem, cache);
                    }
                    recomandetDealsOsList.addRow(cacheItemIndexrecomandetDeals);
                }
            }

            RealmList<RealmHomeDeal> newestRealmContestsList = objProxy.realmGet$newestRealmContests();
            if (newestRealmContestsList != null) {
                OsList newestRealmContestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newestRealmContestsColKey);
                for (RealmHomeDeal newestRealmContestsItem : newestRealmContestsList) {
                    Long cacheItemIndexnewestRealmContests = cache.get(newestRealmContestsItem);
                    if (cacheItemIndexnewestRealmContests == null) {
                        cacheItemIndexnewestRealmContests = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, newestRealmContestsItem, cache);
                    }
                    newestRealmContestsOsList.addRow(cacheItemIndexnewestRealmContests);
                }
            }

            RealmList<RealmCarousel> carouselRealmListList = objProxy.realmGet$carouselRealmList();
            if (carouselRealmListList != null) {
                OsList carouselRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carouselRealmListColKey);
                for (RealmCarousel carouselRealmListItem : carouselRealmListList) {
                    Long cacheItemIndexcarouselRealmList = cache.get(carouselRealmListItem);
                    if (cacheItemIndexcarouselRealmList == null) {
                        cacheItemIndexcarouselRealmList = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insert(realm, carouselRealmListItem, cache);
                    }
                    carouselRealmListOsList.addRow(cacheItemIndexcarouselRealmList);
                }
            }

            RealmList<RealmRecomended> realmRecomendedList = objProxy.realmGet$realmRecomended();
            if (realmRecomendedList != null) {
                OsList realmRecomendedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmRecomendedColKey);
                for (RealmRecomended realmRecomendedItem : realmRecomendedList) {
                    Long cacheItemIndexrealmRecomended = cache.get(realmRecomendedItem);
                    if (cacheItemIndexrealmRecomended == null) {
                        cacheItemIndexrealmRecomended = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insert(realm, realmRecomendedItem, cache);
                    }
                    realmRecomendedOsList.addRow(cacheItemIndexrealmRecomended);
                }
            }

            // The boolean is set for each newly created row before moving on to the next object.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWheelEnabledColKey, rowIndex, objProxy.realmGet$isWheelEnabled(), false);
        }
    }

    /**
     * Like insert, but each list goes through the same-size-or-rebuild rule used by the setters,
     * and children are written through insertOrUpdate. An empty source list over an empty stored
     * list takes the in-place branch and writes nothing. Any other size, or null, ends in
     * removeAll followed by appends.
     */
    public static long insertOrUpdate(Realm realm, RealmHome object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmHome.class);
        long tableNativePtr = table.getNativePtr();
        RealmHomeColumnInfo columnInfo = (RealmHomeColumnInfo) realm.getSchema().getColumnInfo(RealmHome.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The OsList is bound before the source list is read, so its current size can be compared
        // with the source size.
        OsList newestDealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newestDealsColKey);
        ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) object;

        RealmList<RealmHomeDeal> newestDealsList = objProxy.realmGet$newestDeals();
        // Equal sizes overwrite each slot with setRow; for example, two items over two stored
        // links mean two overwrites and no removal.
        if (newestDealsList != null && newestDealsList.size() == newestDealsOsList.size()) {
            int objects = newestDealsList.size();
            for (int i = 0; i < objects; i++) {
                RealmHomeDeal newestDealsItem = newestDealsList.get(i);
                Long cacheItemIndexnewestDeals = cache.get(newestDealsItem);
                if (cacheItemIndexnewestDeals == null) {
                    cacheItemIndexnewestDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, newestDealsItem, cache);
                }
                newestDealsOsList.setRow(i, cacheItemIndexnewestDeals);
            }
        } else {
            // A null source list leaves the column empty after removeAll, in the same way as the
            // setter.
            newestDealsOsList.removeAll();
            if (newestDealsList != null) {
                for (RealmHomeDeal newestDealsItem : newestDealsList) {
                    Long cacheItemIndexnewestDeals = cache.get(newestDealsItem);
                    if (cacheItemIndexnewestDeals == null) {
                        cacheItemIndexnewestDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, newestDealsItem, cache);
                    }
                    newestDealsOsList.addRow(cacheItemIndexnewestDeals);
                }
            }
        }

        // Same sync rule for recomandetDeals; children go through the RealmHomeDeal proxy's
        // insertOrUpdate.
        OsList recomandetDealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recomandetDealsColKey);
        RealmList<RealmHomeDeal> recomandetDealsList = objProxy.realmGet$recomandetDeals();
        if (recomandetDealsList != null && recomandetDealsList.size() == recomandetDealsOsList.size()) {
            int objects = recomandetDealsList.size();
            for (int i = 0; i < objects; i++) {
                RealmHomeDeal recomandetDealsItem = recomandetDealsList.get(i);
                Long cacheItemIndexrecomandetDeals = cache.get(recomandetDealsItem);
                if (cacheItemIndexrecomandetDeals == null) {
                    cacheItemIndexrecomandetDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, recomandetDealsItem, cache);
                }
                recomandetDealsOsList.setRow(i, cacheItemIndexrecomandetDeals);
            }
        } else {
            recomandetDealsOsList.removeAll();
            if (recomandetDealsList != null) {
                for (RealmHomeDeal recomandetDealsItem : recomandetDealsList) {
                    Long cacheItemIndexrecomandetDeals = cache.get(recomandetDealsItem);
                    if (cacheItemIndexrecomandetDeals == null) {
                        cacheItemIndexrecomandetDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, recomandetDealsItem, cache);
                    }
                    recomandetDealsOsList.addRow(cacheItemIndexrecomandetDeals);
                }
            }
        }

        // Same sync rule for newestRealmContests.
        OsList newestRealmContestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newestRealmContestsColKey);
        RealmList<RealmHomeDeal> newestRealmContestsList = objProxy.realmGet$newestRealmContests();
        if (newestRealmContestsList != null && newestRealmContestsList.size() == newestRealmContestsOsList.size()) {
            int objects = newestRealmContestsList.size();
            for (int i = 0; i < objects; i++) {
                RealmHomeDeal newestRealmContestsItem = newestRealmContestsList.get(i);
                Long cacheItemIndexnewestRealmContests = cache.get(newestRealmContestsItem);
                if (cacheItemIndexnewestRealmContests == null) {
                    cacheItemIndexnewestRealmContests = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, newestRealmContestsItem, cache);
                }
                newestRealmContestsOsList.setRow(i, cacheItemIndexnewestRealmContests);
            }
        } else {
            newestRealmContestsOsList.removeAll();
            if (newestRealmContestsList != null) {
                for (RealmHomeDeal newestRealmContestsItem : newestRealmContestsList) {
                    Long cacheItemIndexnewestRealmContests = cache.get(newestRealmContestsItem);
                    if (cacheItemIndexnewestRealmContests == null) {
                        cacheItemIndexnewestRealmContests = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, newestRealmContestsItem, cache);
                    }
                    newestRealmContestsOsList.addRow(cacheItemIndexnewestRealmContests);
                }
            }
        }

        // Same sync rule for carouselRealmList, with RealmCarousel children.
        OsList carouselRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carouselRealmListColKey);
        RealmList<RealmCarousel> carouselRealmListList = objProxy.realmGet$carouselRealmList();
        if (carouselRealmListList != null && carouselRealmListList.size() == carouselRealmListOsList.size()) {
            int objects = carouselRealmListList.size();
            for (int i = 0; i < objects; i++) {
                RealmCarousel carouselRealmListItem = carouselRealmListList.get(i);
                Long cacheItemIndexcarouselRealmList = cache.get(carouselRealmListItem);
                if (cacheItemIndexcarouselRealmList == null) {
                    cacheItemIndexcarouselRealmList = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insertOrUpdate(realm, carouselRealmListItem, cache);
                }
                carouselRealmListOsList.setRow(i, cacheItemIndexcarouselRealmList);
            }
        } else {
            carouselRealmListOsList.removeAll();
            if (carouselRealmListList != null) {
                for (RealmCarousel carouselRealmListItem : carouselRealmListList) {
                    Long cacheItemIndexcarouselRealmList = cache.get(carouselRealmListItem);
                    if (cacheItemIndexcarouselRealmList == null) {
                        cacheItemIndexcarouselRealmList = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insertOrUpdate(realm, carouselRealmListItem, cache);
                    }
                    carouselRealmListOsList.addRow(cacheItemIndexcarouselRealmList);
                }
            }
        }

        // Same sync rule for realmRecomended, with RealmRecomended children.
        OsList realmRecomendedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmRecomendedColKey);
        RealmList<RealmRecomended> realmRecomendedList = objProxy.realmGet$realmRecomended();
        if (realmRecomendedList != null && realmRecomendedList.size() == realmRecomendedOsList.size()) {
            int objects = realmRecomendedList.size();
            for (int i = 0; i < objects; i++) {
                RealmRecomended realmRecomendedItem = realmRecomendedList.get(i);
                Long cacheItemIndexrealmRecomended = cache.get(realmRecomendedItem);
                if (cacheItemIndexrealmRecomended == null) {
                    cacheItemIndexrealmRecomended = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insertOrUpdate(realm, realmRecomendedItem, cache);
                }
                realmRecomendedOsList.setRow(i, cacheItemIndexrealmRecomended);
            }
        } else {
            realmRecomendedOsList.removeAll();
            if (realmRecomendedList != null) {
                for (RealmRecomended realmRecomendedItem : realmRecomendedList) {
                    Long cacheItemIndexrealmRecomended = cache.get(realmRecomendedItem);
                    if (cacheItemIndexrealmRecomended == null) {
                        cacheItemIndexrealmRecomended = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insertOrUpdate(realm, realmRecomendedItem, cache);
                    }
                    realmRecomendedOsList.addRow(cacheItemIndexrealmRecomended);
                }
            }
        }

        // Written last with a false default flag, in the same way as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWheelEnabledColKey, rowIndex, objProxy.realmGet$isWheelEnabled(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it skips cached objects, records keys for objects already
     * managed by a Realm with the same path, and otherwise creates a row and syncs each list with
     * the same-size-or-rebuild rule.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmHome.class);
        long tableNativePtr = table.getNativePtr();
        RealmHomeColumnInfo columnInfo = (RealmHomeColumnInfo) realm.getSchema().getColumnInfo(RealmHome.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmHome) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // The OsList is created per object, because each new row has its own list column.
            OsList newestDealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newestDealsColKey);
            ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) object;

            RealmList<RealmHomeDeal> newestDealsList = objProxy.realmGet$newestDeals();
            if (newestDealsList != null && newestDealsList.size() == newestDealsOsList.size()) {
                int objectCount = newestDealsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmHomeDeal newestDealsItem = newestDealsList.get(i);
                    Long cacheItemIndexnewestDeals = cache.get(newestDealsItem);
                    if (cacheItemIndexnewestDeals == null) {
                        cacheItemIndexnewestDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, newestDealsItem, cache);
                    }
                    newestDealsOsList.setRow(i, cacheItemIndexnewestDeals);
                }
            } else {
                newestDealsOsList.removeAll();
                if (newestDealsList != null) {
                    for (RealmHomeDeal newestDealsItem : newestDealsList) {
                        Long cacheItemIndexnewestDeals = cache.get(newestDealsItem);
                        if (cacheItemIndexnewestDeals == null) {
                            cacheItemIndexnewestDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, newestDealsItem, cache);
                        }
                        newestDealsOsList.addRow(cacheItemIndexnewestDeals);
                    }
                }
            }

            OsList recomandetDealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recomandetDealsColKey);
            RealmList<RealmHomeDeal> recomandetDealsList = objProxy.realmGet$recomandetDeals();
            if (recomandetDealsList != null && recomandetDealsList.size() == recomandetDealsOsList.size()) {
                int objectCount = recomandetDealsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmHomeDeal recomandetDealsItem = recomandetDealsList.get(i);
                    Long cacheItemIndexrecomandetDeals = cache.get(recomandetDealsItem);
                    if (cacheItemIndexrecomandetDeals == null) {
                        cacheItemIndexrecomandetDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, recomandetDealsItem, cache);
                    }
                    recomandetDealsOsList.setRow(i, cacheItemIndexrecomandetDeals);
                }
            } else {
                recomandetDealsOsList.removeAll();
                if (recomandetDealsList != null) {
                    for (RealmHomeDeal recomandetDealsItem : recomandetDealsList) {
                        Long cacheItemIndexrecomandetDeals = cache.get(recomandetDealsItem);
                        if (cacheItemIndexrecomandetDeals == null) {
                            cacheItemIndexrecomandetDeals = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, recomandetDealsItem, cache);
                        }
                        recomandetDealsOsList.addRow(cacheItemIndexrecomandetDeals);
                    }
                }
            }

            OsList newestRealmContestsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.newestRealmContestsColKey);
            RealmList<RealmHomeDeal> newestRealmContestsList = objProxy.realmGet$newestRealmContests();
            if (newestRealmContestsList != null && newestRealmContestsList.size() == newestRealmContestsOsList.size()) {
                int objectCount = newestRealmContestsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmHomeDeal newestRealmContestsItem = newestRealmContestsList.get(i);
                    Long cacheItemIndexnewestRealmContests = cache.get(newestRealmContestsItem);
                    if (cacheItemIndexnewestRealmContests == null) {
                        cacheItemIndexnewestRealmContests = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, newestRealmContestsItem, cache);
                    }
                    newestRealmContestsOsList.setRow(i, cacheItemIndexnewestRealmContests);
                }
            } else {
                newestRealmContestsOsList.removeAll();
                if (newestRealmContestsList != null) {
                    for (RealmHomeDeal newestRealmContestsItem : newestRealmContestsList) {
                        Long cacheItemIndexnewestRealmContests = cache.get(newestRealmContestsItem);
                        if (cacheItemIndexnewestRealmContests == null) {
                            cacheItemIndexnewestRealmContests = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, newestRealmContestsItem, cache);
                        }
                        newestRealmContestsOsList.addRow(cacheItemIndexnewestRealmContests);
                    }
                }
            }

            OsList carouselRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.carouselRealmListColKey);
            RealmList<RealmCarousel> carouselRealmListList = objProxy.realmGet$carouselRealmList();
            if (carouselRealmListList != null && carouselRealmListList.size() == carouselRealmListOsList.size()) {
                int objectCount = carouselRealmListList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmCarousel carouselRealmListItem = carouselRealmListList.get(i);
                    Long cacheItemIndexcarouselRealmList = cache.get(carouselRealmListItem);
                    if (cacheItemIndexcarouselRealmList == null) {
                        cacheItemIndexcarouselRealmList = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insertOrUpdate(realm, carouselRealmListItem, cache);
                    }
                    carouselRealmListOsList.setRow(i, cacheItemIndexcarouselRealmList);
                }
            } else {
                carouselRealmListOsList.removeAll();
                if (carouselRealmListList != null) {
                    for (RealmCarousel carouselRealmListItem : carouselRealmListList) {
                        Long cacheItemIndexcarouselRealmList = cache.get(carouselRealmListItem);
                        if (cacheItemIndexcarouselRealmList == null) {
                            cacheItemIndexcarouselRealmList = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insertOrUpdate(realm, carouselRealmListItem, cache);
                        }
                        carouselRealmListOsList.addRow(cacheItemIndexcarouselRealmList);
                    }
                }
            }

            OsList realmRecomendedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.realmRecomendedColKey);
            RealmList<RealmRecomended> realmRecomendedList = objProxy.realmGet$realmRecomended();
            if (realmRecomendedList != null && realmRecomendedList.size() == realmRecomendedOsList.size()) {
                int objectCount = realmRecomendedList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmRecomended realmRecomendedItem = realmRecomendedList.get(i);
                    Long cacheItemIndexrealmRecomended = cache.get(realmRecomendedItem);
                    if (cacheItemIndexrealmRecomended == null) {
                        cacheItemIndexrealmRecomended = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insertOrUpdate(realm, realmRecomendedItem, cache);
                    }
                    realmRecomendedOsList.setRow(i, cacheItemIndexrealmRecomended);
                }
            } else {
                realmRecomendedOsList.removeAll();
                if (realmRecomendedList != null) {
                    for (RealmRecomended realmRecomendedItem : realmRecomendedList) {
                        Long cacheItemIndexrealmRecomended = cache.get(realmRecomendedItem);
                        if (cacheItemIndexrealmRecomended == null) {
                            cacheItemIndexrealmRecomended = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insertOrUpdate(realm, realmRecomendedItem, cache);
                        }
                        realmRecomendedOsList.addRow(cacheItemIndexrealmRecomended);
                    }
                }
            }

            // The boolean is written per object after all five lists have been synced.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWheelEnabledColKey, rowIndex, objProxy.realmGet$isWheelEnabled(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. With
     * maxDepth 1, the object at depth 0 gets full lists whose items are copied at depth 1. Those
     * items have their own link lists set to null but keep their plain values. A null object, or a
     * depth past the limit, yields null.
     */
    public static RealmHome createDetachedCopy(RealmHome realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmHome unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmHome();
            // The copy is cached before its lists are filled, so a cycle that leads back here
            // reuses this object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmHome) cachedObject.object;
            }
            unmanagedObject = (RealmHome) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface unmanagedCopy = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) unmanagedObject;
        ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface realmSource = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of newestDeals
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$newestDeals(null);
        } else {
            RealmList<RealmHomeDeal> managednewestDealsList = realmSource.realmGet$newestDeals();
            RealmList<RealmHomeDeal> unmanagednewestDealsList = new RealmList<RealmHomeDeal>();
            unmanagedCopy.realmSet$newestDeals(unmanagednewestDealsList);
            // Children are copied one level deeper and share the same cache, so an item reached
            // through two lists becomes a single unmanaged copy.
            int nextDepth = currentDepth + 1;
            int size = managednewestDealsList.size();
            for (int i = 0; i < size; i++) {
                RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createDetachedCopy(managednewestDealsList.get(i), nextDepth, maxDepth, cache);
                unmanagednewestDealsList.add(item);
            }
        }

        // Deep copy of recomandetDeals
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$recomandetDeals(null);
        } else {
            RealmList<RealmHomeDeal> managedrecomandetDealsList = realmSource.realmGet$recomandetDeals();
            RealmList<RealmHomeDeal> unmanagedrecomandetDealsList = new RealmList<RealmHomeDeal>();
            unmanagedCopy.realmSet$recomandetDeals(unmanagedrecomandetDealsList);
            int nextDepth = currentDepth + 1;
            int size = managedrecomandetDealsList.size();
            for (int i = 0; i < size; i++) {
                RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createDetachedCopy(managedrecomandetDealsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecomandetDealsList.add(item);
            }
        }

        // Deep copy of newestRealmContests
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$newestRealmContests(null);
        } else {
            RealmList<RealmHomeDeal> managednewestRealmContestsList = realmSource.realmGet$newestRealmContests();
            RealmList<RealmHomeDeal> unmanagednewestRealmContestsList = new RealmList<RealmHomeDeal>();
            unmanagedCopy.realmSet$newestRealmContests(unmanagednewestRealmContestsList);
            int nextDepth = currentDepth + 1;
            int size = managednewestRealmContestsList.size();
            for (int i = 0; i < size; i++) {
                RealmHomeDeal item = ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createDetachedCopy(managednewestRealmContestsList.get(i), nextDepth, maxDepth, cache);
                unmanagednewestRealmContestsList.add(item);
            }
        }

        // Deep copy of carouselRealmList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$carouselRealmList(null);
        } else {
            RealmList<RealmCarousel> managedcarouselRealmListList = realmSource.realmGet$carouselRealmList();
            RealmList<RealmCarousel> unmanagedcarouselRealmListList = new RealmList<RealmCarousel>();
            unmanagedCopy.realmSet$carouselRealmList(unmanagedcarouselRealmListList);
            int nextDepth = currentDepth + 1;
            int size = managedcarouselRealmListList.size();
            for (int i = 0; i < size; i++) {
                RealmCarousel item = ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.createDetachedCopy(managedcarouselRealmListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcarouselRealmListList.add(item);
            }
        }

        // Deep copy of realmRecomended
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$realmRecomended(null);
        } else {
            RealmList<RealmRecomended> managedrealmRecomendedList = realmSource.realmGet$realmRecomended();
            RealmList<RealmRecomended> unmanagedrealmRecomendedList = new RealmList<RealmRecomended>();
            unmanagedCopy.realmSet$realmRecomended(unmanagedrealmRecomendedList);
            int nextDepth = currentDepth + 1;
            int size = managedrealmRecomendedList.size();
            for (int i = 0; i < size; i++) {
                RealmRecomended item = ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.createDetachedCopy(managedrealmRecomendedList.get(i), nextDepth, maxDepth, cache);
                unmanagedrealmRecomendedList.add(item);
            }
        }

        // The boolean is copied even at the depth limit, because only links count toward depth.
        unmanagedCopy.realmSet$isWheelEnabled(realmSource.realmGet$isWheelEnabled());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmHome = proxy[");
        stringBuilder.append("{newestDeals:");
        stringBuilder.append("RealmList<RealmHomeDeal>[").append(realmGet$newestDeals().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recomandetDeals:");
        stringBuilder.append("RealmList<RealmHomeDeal>[").append(realmGet$recomandetDeals().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newestRealmContests:");
        stringBuilder.append("RealmList<RealmHomeDeal>[").append(realmGet$newestRealmContests().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carouselRealmList:");
        stringBuilder.append("RealmList<RealmCarousel>[").append(realmGet$carouselRealmList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmRecomended:");
        stringBuilder.append("RealmList<RealmRecomended>[").append(realmGet$realmRecomended().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWheelEnabled:");
        stringBuilder.append(realmGet$isWheelEnabled());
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

        ch_garmero_stucard_repo_realm_RealmHomeRealmProxy aRealmHome = (ch_garmero_stucard_repo_realm_RealmHomeRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmHome.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates two references to the same row taken at different snapshots,
        // even when the path and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmHome.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmHome.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
