/*
 * Maps the RealmDeal model onto rows of the "RealmDeal" table. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the proxy's row through its ProxyState, whose realm, row and
 * column keys come from BaseRealm.objectContext when the proxy is built. RealmDealColumnInfo turns
 * the 24 property names into column keys, and createExpectedObjectSchemaInfo declares the expected
 * layout: "id" is the string primary key, with one link to RealmCategory and five link lists. The
 * static helpers bring data in from JSON objects, JSON streams, copyOrUpdate (which hands off to
 * copy or update) or the row-level insert and insertOrUpdate, and createDetachedCopy copies data
 * out to unmanaged objects down to a chosen depth. Nested RealmCategory, RealmMood, RealmStep,
 * RealmAddress and RealmTag objects go to their own proxy classes, sharing one cache map through
 * the recursion so that a source object already handled is reused rather than written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.garmero.stucard.repo.realm.RealmAddress;
import ch.garmero.stucard.repo.realm.RealmCategory;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmMood;
import ch.garmero.stucard.repo.realm.RealmStep;
import ch.garmero.stucard.repo.realm.RealmTag;

import io.realm.exceptions.RealmException;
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
 * Subclass of RealmDeal whose accessors read and write a stored row instead of Java fields.
 * Callers do not build it with plain new. The static helpers below (newProxyInstance,
 * createOrUpdateUsingJsonObject, copyOrUpdate) first fill BaseRealm.objectContext, so the
 * constructor finds a realm, a row and column keys ready. Unmanaged RealmDeal objects are plain
 * instances of the superclass, and they are the inputs that copy, insert and update read from.
 */
public class ch_garmero_stucard_repo_realm_RealmDealRealmProxy extends RealmDeal
    implements RealmObjectProxy, ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface {

    /**
     * Column keys of the RealmDeal table, one long per persisted property, read from the schema of
     * an opened realm. Every accessor in the outer class looks up its column here. A property
     * added to the model therefore needs a field, a line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo) to stay in step.
     */
    static final class RealmDealColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key of the column whose name is the field name without the ColKey
         * suffix. The values are assigned only in the constructors and in copy, and they are
         * passed straight to Row and Table calls as opaque handles.
         */
        long idColKey;
        long titleColKey;
        long titleFrColKey;
        long descriptionColKey;
        long descriptionFrColKey;
        long textColKey;
        long textFrColKey;
        long urlColKey;
        long logoColKey;
        long valueColKey;
        long partnerColKey;
        long partnerIdColKey;
        long categoryColKey;
        long moodColKey;
        long distanceColKey;
        long stepsColKey;
        long stepsFrColKey;
        long codeColKey;
        long linkColKey;
        long addressesColKey;
        long tagsColKey;
        long onlineDealColKey;
        long colourkey_dealColKey;
        long onlineDealArtColKey;

        /**
         * Resolves all 24 column keys from the live schema. super(24) gets the same count as the
         * number of addColumnDetails calls below. Both name arguments are the same string for
         * every property.
         */
        RealmDealColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The lookup uses the same literal table name that ClassNameHelper and
            // getSimpleClassName return, so the three must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmDeal");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.titleFrColKey = addColumnDetails("titleFr", "titleFr", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.descriptionFrColKey = addColumnDetails("descriptionFr", "descriptionFr", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.textFrColKey = addColumnDetails("textFr", "textFr", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.partnerColKey = addColumnDetails("partner", "partner", objectSchemaInfo);
            this.partnerIdColKey = addColumnDetails("partnerId", "partnerId", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.moodColKey = addColumnDetails("mood", "mood", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.stepsColKey = addColumnDetails("steps", "steps", objectSchemaInfo);
            this.stepsFrColKey = addColumnDetails("stepsFr", "stepsFr", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.addressesColKey = addColumnDetails("addresses", "addresses", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.onlineDealColKey = addColumnDetails("onlineDeal", "onlineDeal", objectSchemaInfo);
            this.colourkey_dealColKey = addColumnDetails("colourkey_deal", "colourkey_deal", objectSchemaInfo);
            this.onlineDealArtColKey = addColumnDetails("onlineDealArt", "onlineDealArt", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives src and the mutable
         * flag, then copy(src, this) transfers the 24 key fields that exist only in this subclass.
         */
        RealmDealColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmDealColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmDealColumnInfo src = (RealmDealColumnInfo) rawSrc;
            final RealmDealColumnInfo dst = (RealmDealColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.titleFrColKey = src.titleFrColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionFrColKey = src.descriptionFrColKey;
            dst.textColKey = src.textColKey;
            dst.textFrColKey = src.textFrColKey;
            dst.urlColKey = src.urlColKey;
            dst.logoColKey = src.logoColKey;
            dst.valueColKey = src.valueColKey;
            dst.partnerColKey = src.partnerColKey;
            dst.partnerIdColKey = src.partnerIdColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.moodColKey = src.moodColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.stepsColKey = src.stepsColKey;
            dst.stepsFrColKey = src.stepsFrColKey;
            dst.codeColKey = src.codeColKey;
            dst.linkColKey = src.linkColKey;
            dst.addressesColKey = src.addressesColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.onlineDealColKey = src.onlineDealColKey;
            dst.colourkey_dealColKey = src.colourkey_dealColKey;
            dst.onlineDealArtColKey = src.onlineDealArtColKey;
        }
    }

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmDeal";
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo. It describes the layout the table is expected to have, which is
     * separate from the keys RealmDealColumnInfo reads from an opened realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the object context. Every getter and setter reads
     * it, so a proxy used before injection fails with NullPointerException.
     */
    private RealmDealColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, and that method relies on the
     * null check so it runs only once.
     */
    private ProxyState<RealmDeal> proxyState;
    /**
     * Wrappers around the row's list columns, created lazily, one per list property. Each list
     * getter creates its wrapper on the first call and returns the same instance afterwards, so
     * all callers share one live view of the stored list.
     */
    private RealmList<RealmMood> moodRealmList;
    private RealmList<RealmStep> stepsRealmList;
    private RealmList<RealmStep> stepsFrRealmList;
    private RealmList<RealmAddress> addressesRealmList;
    private RealmList<RealmTag> tagsRealmList;

    /**
     * proxyState is not assigned in this body, so realm$injectObjectContext must already have set
     * it while the object context was filled; otherwise this line throws NullPointerException.
     * Marking construction finished moves every setter from its construction branch, which honours
     * acceptDefaultValue and the excluded fields, to the branch that writes straight to the row.
     */
    ch_garmero_stucard_repo_realm_RealmDealRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever the caller last stored through objectContext.set. After
        // objectContext.clear the context no longer describes a row, so the helpers below
        // construct the proxy between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to the RealmDeal column info; a context filled for another model would throw
        // ClassCastException here.
        this.columnInfo = (RealmDealColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmDeal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields matter only while the proxy is under construction,
        // when the setters check them to decide whether to write.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // checkIfValid runs before the row is read, so a closed or invalid realm raises an error
        // instead of returning stale data. Every other getter in this class keeps the same order.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // Contexts built with acceptDefaultValue false drop values assigned during
            // construction, so those values cannot overwrite stored data. newProxyInstance and the
            // existing-row branches of createOrUpdateUsingJsonObject and copyOrUpdate build such
            // contexts.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table, addressed by this row's object
            // key, instead of through the Row setters used on the normal path below.
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.titleColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm must be valid; then Row.setString or Row.setNull updates
        // the cell directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$titleFr() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.titleFrColKey);
    }

    @Override
    public void realmSet$titleFr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleFrColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.titleFrColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleFrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleFrColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.descriptionColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$descriptionFr() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.descriptionFrColKey);
    }

    @Override
    public void realmSet$descriptionFr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionFrColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.descriptionFrColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionFrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionFrColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.textColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.textColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$textFr() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.textFrColKey);
    }

    @Override
    public void realmSet$textFr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.textFrColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.textFrColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textFrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textFrColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.urlColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.urlColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.logoColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.logoColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.valueColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.valueColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$partner() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.partnerColKey);
    }

    @Override
    public void realmSet$partner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.partnerColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.partnerColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$partnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.partnerIdColKey);
    }

    @Override
    public void realmSet$partnerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.partnerIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.partnerIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmCategory realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmCategory.class, proxyState.getRow$realm().getLink(columnInfo.categoryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(RealmCategory value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            // An unmanaged category is copied in only on this construction path; the normal path
            // below hands the value to checkValidObject as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.categoryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's object key, read from the target proxy's own row.
            row$realm.getTable().setLink(columnInfo.categoryColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmMood> realmGet$mood() {
        proxyState.getRealm$realm().checkIfValid();
        if (moodRealmList != null) {
            return moodRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moodColKey);
        moodRealmList = new RealmList<RealmMood>(RealmMood.class, osList, proxyState.getRealm$realm());
        return moodRealmList;
    }

    @Override
    public void realmSet$mood(RealmList<RealmMood> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mood")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmMood> original = value;
                value = new RealmList<RealmMood>();
                for (RealmMood item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both paths write the stored list from here on, once the realm is validated. Each element
        // must pass checkValidObject before its object key is taken.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moodColKey);
        // Worked example: with 3 stored entries and a 3-item value, positions 0, 1 and 2 are
        // overwritten with setRow and the length stays 3. With a 2-item value the sizes differ, so
        // removeAll empties the list and addRow appends both keys. A null value also runs
        // removeAll and then returns, leaving the list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, which is why a null value empties the stored
            // list instead of leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$distance() {
        // The column stores a long. The setters and insert paths in this class write it from an
        // int, so the narrowing cast returns what they stored.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceColKey);
    }

    @Override
    public void realmSet$distance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.distanceColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.distanceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmStep> realmGet$steps() {
        proxyState.getRealm$realm().checkIfValid();
        if (stepsRealmList != null) {
            return stepsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stepsColKey);
        stepsRealmList = new RealmList<RealmStep>(RealmStep.class, osList, proxyState.getRealm$realm());
        return stepsRealmList;
    }

    @Override
    public void realmSet$steps(RealmList<RealmStep> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("steps")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmStep> original = value;
                value = new RealmList<RealmStep>();
                for (RealmStep item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stepsColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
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
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmStep> realmGet$stepsFr() {
        proxyState.getRealm$realm().checkIfValid();
        if (stepsFrRealmList != null) {
            return stepsFrRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stepsFrColKey);
        stepsFrRealmList = new RealmList<RealmStep>(RealmStep.class, osList, proxyState.getRealm$realm());
        return stepsFrRealmList;
    }

    @Override
    public void realmSet$stepsFr(RealmList<RealmStep> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stepsFr")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmStep> original = value;
                value = new RealmList<RealmStep>();
                for (RealmStep item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stepsFrColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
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
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.codeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.codeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.linkColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.linkColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmAddress> realmGet$addresses() {
        proxyState.getRealm$realm().checkIfValid();
        if (addressesRealmList != null) {
            return addressesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addressesColKey);
        addressesRealmList = new RealmList<RealmAddress>(RealmAddress.class, osList, proxyState.getRealm$realm());
        return addressesRealmList;
    }

    @Override
    public void realmSet$addresses(RealmList<RealmAddress> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("addresses")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmAddress> original = value;
                value = new RealmList<RealmAddress>();
                for (RealmAddress item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addressesColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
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
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmTag> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsRealmList != null) {
            return tagsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
        tagsRealmList = new RealmList<RealmTag>(RealmTag.class, osList, proxyState.getRealm$realm());
        return tagsRealmList;
    }

    @Override
    public void realmSet$tags(RealmList<RealmTag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmTag> original = value;
                value = new RealmList<RealmTag>();
                for (RealmTag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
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
                io.realm.RealmModel linkedObject = (io.realm.RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$onlineDeal() {
        // Reads the boolean cell; the JSON readers refuse null for this property, so a primitive
        // result is enough.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlineDealColKey);
    }

    @Override
    public void realmSet$onlineDeal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.onlineDealColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.onlineDealColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$colourkey_deal() {
        // Reads the colourkey_deal boolean exactly as realmGet$onlineDeal reads its own column.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.colourkey_dealColKey);
    }

    @Override
    public void realmSet$colourkey_deal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.colourkey_dealColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.colourkey_dealColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$onlineDealArt() {
        // Same long-to-int narrowing as realmGet$distance.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.onlineDealArtColKey);
    }

    @Override
    public void realmSet$onlineDealArt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.onlineDealArtColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.onlineDealArtColKey, value);
    }

    /**
     * Declares the expected RealmDeal layout: 14 string columns, two ints, two booleans, one
     * object link and five link lists. The count 24 passed to the builder equals the number of
     * addPersisted calls below, and the class name matches the literal used elsewhere. 'id' is the
     * only property with the first flag set, which matches its use as primary key in the setters
     * and lookups. The last flag is set on id and on every int and boolean column, the same int
     * and boolean columns the JSON readers refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmDeal", false, 24, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "titleFr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionFr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "textFr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "partner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "partnerId", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class instead of taking flags. steps and stepsFr both
        // target RealmStep.
        builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "RealmCategory");
        builder.addPersistedLinkProperty("", "mood", RealmFieldType.LIST, "RealmMood");
        builder.addPersistedProperty("", "distance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "steps", RealmFieldType.LIST, "RealmStep");
        builder.addPersistedLinkProperty("", "stepsFr", RealmFieldType.LIST, "RealmStep");
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "addresses", RealmFieldType.LIST, "RealmAddress");
        builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "RealmTag");
        builder.addPersistedProperty("", "onlineDeal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "colourkey_deal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "onlineDealArt", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; no schema object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys against the given schema on each call.
     */
    public static RealmDealColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDealColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RealmDeal";
    }

    @SuppressWarnings("cast")
    public static RealmDeal createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Collects the names of relation properties the JSON will set itself; there are six slots,
        // one per relation property.
        final List<String> excludeFields = new ArrayList<String>(6);
        ch_garmero_stucard_repo_realm_RealmDealRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmDeal.class);
            RealmDealColumnInfo columnInfo = (RealmDealColumnInfo) realm.getSchema().getColumnInfo(RealmDeal.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null. Either
            // case skips the lookup and leaves rowIndex at NO_MATCH, and the create branch below
            // then decides whether to throw.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so values assigned during construction do not
                    // reach the existing row. The finally block clears the context even if
                    // construction throws, so a later construction cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmDeal.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_garmero_stucard_repo_realm_RealmDealRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update is true and JSON id 'a'
        // is not in the table. rowIndex stays NO_MATCH, obj stays null, and a new row with id 'a'
        // is created below.
        if (obj == null) {
            // Each relation present in the JSON is excluded from construction-time defaults,
            // because the code further down sets it from the JSON.
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("mood")) {
                excludeFields.add("mood");
            }
            if (json.has("steps")) {
                excludeFields.add("steps");
            }
            if (json.has("stepsFr")) {
                excludeFields.add("stepsFr");
            }
            if (json.has("addresses")) {
                excludeFields.add("addresses");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            // has('id') is true for an explicit null, so {"id": null} creates an object with a
            // null key instead of throwing; only a missing key reaches the exception.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ch_garmero_stucard_repo_realm_RealmDealRealmProxy) realm.createObjectInternal(RealmDeal.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_garmero_stucard_repo_realm_RealmDealRealmProxy) realm.createObjectInternal(RealmDeal.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The proxy is fully constructed at this point, so each setter call below writes straight
        // to the row.
        final ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) obj;
        // All string properties follow one rule: an absent key leaves the cell as it is, a JSON
        // null stores null, and anything else is read with getString.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("titleFr")) {
            if (json.isNull("titleFr")) {
                objProxy.realmSet$titleFr(null);
            } else {
                objProxy.realmSet$titleFr((String) json.getString("titleFr"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("descriptionFr")) {
            if (json.isNull("descriptionFr")) {
                objProxy.realmSet$descriptionFr(null);
            } else {
                objProxy.realmSet$descriptionFr((String) json.getString("descriptionFr"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("textFr")) {
            if (json.isNull("textFr")) {
                objProxy.realmSet$textFr(null);
            } else {
                objProxy.realmSet$textFr((String) json.getString("textFr"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("partner")) {
            if (json.isNull("partner")) {
                objProxy.realmSet$partner(null);
            } else {
                objProxy.realmSet$partner((String) json.getString("partner"));
            }
        }
        if (json.has("partnerId")) {
            if (json.isNull("partnerId")) {
                objProxy.realmSet$partnerId(null);
            } else {
                objProxy.realmSet$partnerId((String) json.getString("partnerId"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                // A nested category is created or updated through its own proxy class with the
                // same realm and update flag, and the managed object it returns is linked.
                RealmCategory categoryObj = ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                objProxy.realmSet$category(categoryObj);
            }
        }
        // A JSON null here goes to realmSet$mood(null), which empties the stored list rather than
        // leaving it as it was.
        if (json.has("mood")) {
            if (json.isNull("mood")) {
                objProxy.realmSet$mood(null);
            } else {
                // The existing mood list is emptied first, so the JSON array replaces its
                // contents, and an empty array leaves an empty list. realmGet$mood returns the
                // same cached wrapper on each pass of the loop.
                objProxy.realmGet$mood().clear();
                JSONArray array = json.getJSONArray("mood");
                for (int i = 0; i < array.length(); i++) {
                    RealmMood item = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mood().add(item);
                }
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                // distance cannot be null. The throw comes after every property above has already
                // been written to the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                objProxy.realmSet$distance((int) json.getInt("distance"));
            }
        }
        // steps follows the same rule as mood: null empties the list, and an array replaces its
        // contents in array order.
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                objProxy.realmSet$steps(null);
            } else {
                objProxy.realmGet$steps().clear();
                JSONArray array = json.getJSONArray("steps");
                for (int i = 0; i < array.length(); i++) {
                    RealmStep item = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$steps().add(item);
                }
            }
        }
        if (json.has("stepsFr")) {
            if (json.isNull("stepsFr")) {
                objProxy.realmSet$stepsFr(null);
            } else {
                objProxy.realmGet$stepsFr().clear();
                JSONArray array = json.getJSONArray("stepsFr");
                for (int i = 0; i < array.length(); i++) {
                    RealmStep item = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$stepsFr().add(item);
                }
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                objProxy.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("addresses")) {
            if (json.isNull("addresses")) {
                objProxy.realmSet$addresses(null);
            } else {
                objProxy.realmGet$addresses().clear();
                JSONArray array = json.getJSONArray("addresses");
                for (int i = 0; i < array.length(); i++) {
                    RealmAddress item = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$addresses().add(item);
                }
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    RealmTag item = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        // A JSON null for any of the three primitive properties below throws, just as it does for
        // distance.
        if (json.has("onlineDeal")) {
            if (json.isNull("onlineDeal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlineDeal' to null.");
            } else {
                objProxy.realmSet$onlineDeal((boolean) json.getBoolean("onlineDeal"));
            }
        }
        if (json.has("colourkey_deal")) {
            if (json.isNull("colourkey_deal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'colourkey_deal' to null.");
            } else {
                objProxy.realmSet$colourkey_deal((boolean) json.getBoolean("colourkey_deal"));
            }
        }
        if (json.has("onlineDealArt")) {
            if (json.isNull("onlineDealArt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlineDealArt' to null.");
            } else {
                objProxy.realmSet$onlineDealArt((int) json.getInt("onlineDealArt"));
            }
        }
        // obj is either the proxy over the matched row or the newly created one; in both cases it
        // is managed by realm.
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmDeal createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain RealmDeal rather than a proxy, so the setter calls below fill its Java fields
        // and nothing reaches the realm until the final copy.
        final RealmDeal obj = new RealmDeal();
        final ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming the null token with
                // skipValue. Either way exactly one value is consumed, which keeps the reader
                // aligned for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for an explicit null as well as for a value, so {"id": null} passes the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("titleFr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titleFr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$titleFr(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("descriptionFr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descriptionFr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descriptionFr(null);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else if (name.equals("textFr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$textFr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$textFr(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("logo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else if (name.equals("partner")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$partner((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$partner(null);
                }
            } else if (name.equals("partnerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$partnerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$partnerId(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                } else {
                    // The nested call consumes the whole category object from the stream; the
                    // object it returns is then set on the unmanaged deal.
                    RealmCategory categoryObj = ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$category(categoryObj);
                }
            } else if (name.equals("mood")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mood(null);
                } else {
                    // A new empty list replaces any previous one. Items are then read between
                    // beginArray and endArray and appended in order, so an array of three objects
                    // gives a three-item list.
                    objProxy.realmSet$mood(new RealmList<RealmMood>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmMood item = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mood().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null token before the exception ends the read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    // JsonReader.nextInt fails for a value that is not an int, such as 1.5.
                    objProxy.realmSet$distance((int) reader.nextInt());
                }
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$steps(null);
                } else {
                    objProxy.realmSet$steps(new RealmList<RealmStep>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmStep item = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$steps().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stepsFr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stepsFr(null);
                } else {
                    objProxy.realmSet$stepsFr(new RealmList<RealmStep>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmStep item = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$stepsFr().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                }
            } else if (name.equals("addresses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addresses(null);
                } else {
                    objProxy.realmSet$addresses(new RealmList<RealmAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmAddress item = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$addresses().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags(null);
                } else {
                    objProxy.realmSet$tags(new RealmList<RealmTag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTag item = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("onlineDeal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onlineDeal' to null.");
                } else {
                    // nextBoolean accepts only a JSON boolean token; a string such as "true"
                    // fails.
                    objProxy.realmSet$onlineDeal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("colourkey_deal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colourkey_deal' to null.");
                } else {
                    objProxy.realmSet$colourkey_deal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("onlineDealArt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onlineDealArt' to null.");
                } else {
                    objProxy.realmSet$onlineDealArt((int) reader.nextInt());
                }
            } else {
                // skipValue drops an unknown key's entire value, including any nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream missing 'id' is read in full before
        // IllegalArgumentException is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the unmanaged object and returns the managed result, which is
        // what the caller receives.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy over an existing row. The context is filled with acceptDefaultValue false and
     * no excluded fields, the constructor reads it through realm$injectObjectContext, and the
     * context is then cleared.
     */
    static ch_garmero_stucard_repo_realm_RealmDealRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmDeal.class), false, Collections.<String> emptyList());
        io.realm.ch_garmero_stucard_repo_realm_RealmDealRealmProxy obj = new io.realm.ch_garmero_stucard_repo_realm_RealmDealRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for moving a RealmDeal into realm. A live proxy in a realm at the same path is
     * returned unchanged, and one belonging to another thread throws. A frozen object, or a proxy
     * from a realm at another path, is handled like unmanaged input. With update set and a
     * matching id in the table, update overwrites the matched row; otherwise copy creates a new
     * row.
     */
    public static RealmDeal copyOrUpdate(Realm realm, RealmDealColumnInfo columnInfo, RealmDeal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects owned by a realm on another thread are rejected before anything is read
                // from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm file, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation. A
        // source reached twice, for example through two links, resolves to the same managed
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDeal) cachedRealmObject;
        }

        RealmDeal realmObject = null;
        // Worked example: update is true and id 'x' is not found, so NO_MATCH turns canUpdate
        // false and copy runs, still receiving update true so nested objects are upserted. If 'x'
        // is found, a proxy over that row is built and update fills it.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmDeal.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_garmero_stucard_repo_realm_RealmDealRealmProxy();
                    // The proxy is cached before update runs, so a nested object that links back
                    // to this deal resolves to this row instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row matched; any other case goes
        // to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a RealmDeal source. Strings, ints and booleans, id included, are
     * collected in an OsObjectBuilder and written in one createNewObject call. The links are
     * attached afterwards through the new proxy's setters. Each child is taken from the cache or
     * copied with its own copyOrUpdate, using the caller's update flag.
     */
    public static RealmDeal copy(Realm realm, RealmDealColumnInfo columnInfo, RealmDeal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check made in copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDeal) cachedRealmObject;
        }
        ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmDeal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only non-relation values go into the builder; the category link and the five lists are
        // set on the created proxy afterwards.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.titleFrColKey, realmObjectSource.realmGet$titleFr());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.descriptionFrColKey, realmObjectSource.realmGet$descriptionFr());
        builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
        builder.addString(columnInfo.textFrColKey, realmObjectSource.realmGet$textFr());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.partnerColKey, realmObjectSource.realmGet$partner());
        builder.addString(columnInfo.partnerIdColKey, realmObjectSource.realmGet$partnerId());
        builder.addInteger(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());
        builder.addBoolean(columnInfo.onlineDealColKey, realmObjectSource.realmGet$onlineDeal());
        builder.addBoolean(columnInfo.colourkey_dealColKey, realmObjectSource.realmGet$colourkey_deal());
        builder.addInteger(columnInfo.onlineDealArtColKey, realmObjectSource.realmGet$onlineDealArt());

        // newProxyInstance wraps the new row. The source is cached before its links are followed,
        // so a child that refers back to this deal resolves to the copy instead of recursing
        // without end.
        io.realm.ch_garmero_stucard_repo_realm_RealmDealRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A cached category is linked directly; otherwise it goes through RealmCategory's
        // copyOrUpdate with the same update flag, which can reuse a stored row with its key.
        RealmCategory categoryObj = realmObjectSource.realmGet$category();
        if (categoryObj == null) {
            realmObjectCopy.realmSet$category(null);
        } else {
            RealmCategory cachecategory = (RealmCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                realmObjectCopy.realmSet$category(ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.RealmCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmCategory.class), categoryObj, update, cache, flags));
            }
        }

        RealmList<RealmMood> moodList = realmObjectSource.realmGet$mood();
        // A null source list leaves the new row's list untouched; otherwise the list is cleared
        // and filled in source order. Example: moods [m1, m2] where m1 is already cached links the
        // cached m1 and copies m2.
        if (moodList != null) {
            RealmList<RealmMood> moodRealmList = realmObjectCopy.realmGet$mood();
            moodRealmList.clear();
            for (int i = 0; i < moodList.size(); i++) {
                RealmMood item = moodList.get(i);
                RealmMood cachemood = (RealmMood) cache.get(item);
                if (cachemood != null) {
                    moodRealmList.add(cachemood);
                } else {
                    moodRealmList.add(ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.RealmMoodColumnInfo) realm.getSchema().getColumnInfo(RealmMood.class), item, update, cache, flags));
                }
            }
        }

        RealmList<RealmStep> stepsList = realmObjectSource.realmGet$steps();
        if (stepsList != null) {
            RealmList<RealmStep> stepsRealmList = realmObjectCopy.realmGet$steps();
            stepsRealmList.clear();
            for (int i = 0; i < stepsList.size(); i++) {
                RealmStep item = stepsList.get(i);
                RealmStep cachestep = (RealmStep) cache.get(item);
                if (cachestep != null) {
                    stepsRealmList.add(cachestep);
                } else {
                    stepsRealmList.add(ch_garmero_stucard_repo_realm_RealmStepRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmStepRealmProxy.RealmStepColumnInfo) realm.getSchema().getColumnInfo(RealmStep.class), item, update, cache, flags));
                }
            }
        }

        RealmList<RealmStep> stepsFrList = realmObjectSource.realmGet$stepsFr();
        if (stepsFrList != null) {
            RealmList<RealmStep> stepsFrRealmList = realmObjectCopy.realmGet$stepsFr();
            stepsFrRealmList.clear();
            for (int i = 0; i < stepsFrList.size(); i++) {
                RealmStep item = stepsFrList.get(i);
                RealmStep cachestep = (RealmStep) cache.get(item);
                if (cachestep != null) {
                    stepsFrRealmList.add(cachestep);
                } else {
                    stepsFrRealmList.add(ch_garmero_stucard_repo_realm_RealmStepRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmStepRealmProxy.RealmStepColumnInfo) realm.getSchema().getColumnInfo(RealmStep.class), item, update, cache, flags));
                }
            }
        }

        RealmList<RealmAddress> addressesList = realmObjectSource.realmGet$addresses();
        if (addressesList != null) {
            RealmList<RealmAddress> addressesRealmList = realmObjectCopy.realmGet$addresses();
            addressesRealmList.clear();
            for (int i = 0; i < addressesList.size(); i++) {
                RealmAddress item = addressesList.get(i);
                RealmAddress cacheaddress = (RealmAddress) cache.get(item);
                if (cacheaddress != null) {
                    addressesRealmList.add(cacheaddress);
                } else {
                    addressesRealmList.add(ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.RealmAddressColumnInfo) realm.getSchema().getColumnInfo(RealmAddress.class), item, update, cache, flags));
                }
            }
        }

        RealmList<RealmTag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<RealmTag> tagsRealmList = realmObjectCopy.realmGet$tags();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                RealmTag item = tagsList.get(i);
                RealmTag cachetag = (RealmTag) cache.get(item);
                if (cachetag != null) {
                    tagsRealmList.add(cachetag);
                } else {
                    tagsRealmList.add(ch_garmero_stucard_repo_realm_RealmTagRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmTagRealmProxy.RealmTagColumnInfo) realm.getSchema().getColumnInfo(RealmTag.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one RealmDeal straight into the table without creating proxies and returns its object
     * key. A live proxy in a realm at the same path just returns its existing key. A matching id
     * goes to throwDuplicatePrimaryKeyException instead of changing that row. Null strings and
     * null relations are skipped on the new row, while int and boolean values are always written.
     */
    public static long insert(Realm realm, RealmDeal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmDeal.class);
        // Native handle of the table, passed to the static Table.native* setters below.
        long tableNativePtr = table.getNativePtr();
        RealmDealColumnInfo columnInfo = (RealmDealColumnInfo) realm.getSchema().getColumnInfo(RealmDeal.class);
        long pkColumnKey = columnInfo.idColKey;
        ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) object;
        Object primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, leaves NO_MATCH, and reaches createRowWithPrimaryKey with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps this deal to its key before its relations are followed, so nested inserts
        // that meet it again find the key.
        cache.put(object, rowIndex);
        String realmGet$title = realmObjectSource.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$titleFr = realmObjectSource.realmGet$titleFr();
        if (realmGet$titleFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleFrColKey, rowIndex, realmGet$titleFr, false);
        }
        String realmGet$description = realmObjectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$descriptionFr = realmObjectSource.realmGet$descriptionFr();
        if (realmGet$descriptionFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionFrColKey, rowIndex, realmGet$descriptionFr, false);
        }
        String realmGet$text = realmObjectSource.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        }
        String realmGet$textFr = realmObjectSource.realmGet$textFr();
        if (realmGet$textFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFrColKey, rowIndex, realmGet$textFr, false);
        }
        String realmGet$url = realmObjectSource.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$logo = realmObjectSource.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        }
        String realmGet$value = realmObjectSource.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        }
        String realmGet$partner = realmObjectSource.realmGet$partner();
        if (realmGet$partner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerColKey, rowIndex, realmGet$partner, false);
        }
        String realmGet$partnerId = realmObjectSource.realmGet$partnerId();
        if (realmGet$partnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, realmGet$partnerId, false);
        }

        // The category is looked up in the cache first; if it is absent, its own insert creates
        // it, and the returned key is linked.
        RealmCategory categoryObj = realmObjectSource.realmGet$category();
        if (categoryObj != null) {
            Long cacheCategory = cache.get(categoryObj);
            if (cacheCategory == null) {
                cacheCategory = ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheCategory, false);
        }

        RealmList<RealmMood> moodList = realmObjectSource.realmGet$mood();
        if (moodList != null) {
            // The OsList is bound to this row's mood column and receives the keys in source order;
            // a null list leaves the column as the new row has it.
            OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodColKey);
            for (RealmMood moodListItem : moodList) {
                Long cacheItemIndexmood = cache.get(moodListItem);
                if (cacheItemIndexmood == null) {
                    cacheItemIndexmood = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insert(realm, moodListItem, cache);
                }
                moodOsList.addRow(cacheItemIndexmood);
            }
        }

        // distance is written unconditionally, 0 included, because an int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmObjectSource.realmGet$distance(), false);

        // Each step is resolved through the cache or RealmStep's insert, so a step object shared
        // between several deals in one call is inserted once.
        RealmList<RealmStep> stepsList = realmObjectSource.realmGet$steps();
        if (stepsList != null) {
            OsList stepsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stepsColKey);
            for (RealmStep stepsListItem : stepsList) {
                Long cacheItemIndexsteps = cache.get(stepsListItem);
                if (cacheItemIndexsteps == null) {
                    cacheItemIndexsteps = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insert(realm, stepsListItem, cache);
                }
                stepsOsList.addRow(cacheItemIndexsteps);
            }
        }

        RealmList<RealmStep> stepsFrList = realmObjectSource.realmGet$stepsFr();
        if (stepsFrList != null) {
            OsList stepsFrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stepsFrColKey);
            for (RealmStep stepsFrListItem : stepsFrList) {
                Long cacheItemIndexstepsFr = cache.get(stepsFrListItem);
                if (cacheItemIndexstepsFr == null) {
                    cacheItemIndexstepsFr = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insert(realm, stepsFrListItem, cache);
                }
                stepsFrOsList.addRow(cacheItemIndexstepsFr);
            }
        }

        String realmGet$code = realmObjectSource.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$link = realmObjectSource.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        }

        RealmList<RealmAddress> addressesList = realmObjectSource.realmGet$addresses();
        if (addressesList != null) {
            OsList addressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressesColKey);
            for (RealmAddress addressesListItem : addressesList) {
                Long cacheItemIndexaddresses = cache.get(addressesListItem);
                if (cacheItemIndexaddresses == null) {
                    cacheItemIndexaddresses = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insert(realm, addressesListItem, cache);
                }
                addressesOsList.addRow(cacheItemIndexaddresses);
            }
        }

        RealmList<RealmTag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
            for (RealmTag tagsListItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsListItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insert(realm, tagsListItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }

        // The two booleans and onlineDealArt are always written, since primitives have no null
        // case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineDealColKey, rowIndex, realmObjectSource.realmGet$onlineDeal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.colourkey_dealColKey, rowIndex, realmObjectSource.realmGet$colourkey_deal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineDealArtColKey, rowIndex, realmObjectSource.realmGet$onlineDealArt(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for all
     * objects. Each remaining object is written as in the single-object insert, and duplicate ids
     * still throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmDeal.class);
        long tableNativePtr = table.getNativePtr();
        RealmDealColumnInfo columnInfo = (RealmDealColumnInfo) realm.getSchema().getColumnInfo(RealmDeal.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmDeal object = null;
        while (objects.hasNext()) {
            object = (RealmDeal) objects.next();
            // Objects already in the cache are skipped, for example a deal inserted earlier as
            // someone's child or one listed twice in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy in a realm at the same path only records its existing key and
                    // moves on to the next object.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) object;
                Object primaryKeyValue = realmObjectSource.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the relations are written, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$title = realmObjectSource.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$titleFr = realmObjectSource.realmGet$titleFr();
                if (realmGet$titleFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleFrColKey, rowIndex, realmGet$titleFr, false);
                }
                String realmGet$description = realmObjectSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$descriptionFr = realmObjectSource.realmGet$descriptionFr();
                if (realmGet$descriptionFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionFrColKey, rowIndex, realmGet$descriptionFr, false);
                }
                String realmGet$text = realmObjectSource.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                }
                String realmGet$textFr = realmObjectSource.realmGet$textFr();
                if (realmGet$textFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textFrColKey, rowIndex, realmGet$textFr, false);
                }
                String realmGet$url = realmObjectSource.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                }
                String realmGet$logo = realmObjectSource.realmGet$logo();
                if (realmGet$logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
                }
                String realmGet$value = realmObjectSource.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                }
                String realmGet$partner = realmObjectSource.realmGet$partner();
                if (realmGet$partner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerColKey, rowIndex, realmGet$partner, false);
                }
                String realmGet$partnerId = realmObjectSource.realmGet$partnerId();
                if (realmGet$partnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, realmGet$partnerId, false);
                }

                RealmCategory categoryObj = realmObjectSource.realmGet$category();
                if (categoryObj != null) {
                    Long cacheCategory = cache.get(categoryObj);
                    if (cacheCategory == null) {
                        cacheCategory = ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insert(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheCategory, false);
                }
                RealmList<RealmMood> moodList = realmObjectSource.realmGet$mood();
                if (moodList != null) {
                    OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodColKey);
                    for (RealmMood moodListItem : moodList) {
                        Long cacheItemIndexmood = cache.get(moodListItem);
                        if (cacheItemIndexmood == null) {
                            cacheItemIndexmood = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insert(realm, moodListItem, cache);
                        }
                        moodOsList.addRow(cacheItemIndexmood);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmObjectSource.realmGet$distance(), false);

                RealmList<RealmStep> stepsList = realmObjectSource.realmGet$steps();
                if (stepsList != null) {
                    OsList stepsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stepsColKey);
                    for (RealmStep stepsListItem : stepsList) {
                        Long cacheItemIndexsteps = cache.get(stepsListItem);
                        if (cacheItemIndexsteps == null) {
                            cacheItemIndexsteps = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insert(realm, stepsListItem, cache);
                        }
                        stepsOsList.addRow(cacheItemIndexsteps);
                    }
                }

                RealmList<RealmStep> stepsFrList = realmObjectSource.realmGet$stepsFr();
                if (stepsFrList != null) {
                    OsList stepsFrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stepsFrColKey);
                    for (RealmStep stepsFrListItem : stepsFrList) {
                        Long cacheItemIndexstepsFr = cache.get(stepsFrListItem);
                        if (cacheItemIndexstepsFr == null) {
                            cacheItemIndexstepsFr = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insert(realm, stepsFrListItem, cache);
                        }
                        stepsFrOsList.addRow(cacheItemIndexstepsFr);
                    }
                }

                String realmGet$code = realmObjectSource.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                }
                String realmGet$link = realmObjectSource.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
                }

                RealmList<RealmAddress> addressesList = realmObjectSource.realmGet$addresses();
                if (addressesList != null) {
                    OsList addressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressesColKey);
                    for (RealmAddress addressesListItem : addressesList) {
                        Long cacheItemIndexaddresses = cache.get(addressesListItem);
                        if (cacheItemIndexaddresses == null) {
                            cacheItemIndexaddresses = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insert(realm, addressesListItem, cache);
                        }
                        addressesOsList.addRow(cacheItemIndexaddresses);
                    }
                }

                RealmList<RealmTag> tagsList = realmObjectSource.realmGet$tags();
                if (tagsList != null) {
                    OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
                    for (RealmTag tagsListItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsListItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insert(realm, tagsListItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineDealColKey, rowIndex, realmObjectSource.realmGet$onlineDeal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.colourkey_dealColKey, rowIndex, realmObjectSource.realmGet$colourkey_deal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.onlineDealArtColKey, rowIndex, realmObjectSource.realmGet$onlineDealArt(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected, and every property is
     * written. Null strings clear their cells, a null category clears the link, and each list is
     * made to match the source. Children go through their own insertOrUpdate, so nested objects
     * are upserted too.
     */
    public static long insertOrUpdate(Realm realm, RealmDeal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmDeal.class);
        long tableNativePtr = table.getNativePtr();
        RealmDealColumnInfo columnInfo = (RealmDealColumnInfo) realm.getSchema().getColumnInfo(RealmDeal.class);
        long pkColumnKey = columnInfo.idColKey;
        ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) object;
        Object primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Unlike insert, a match is not an error; rowIndex keeps the found key and the row is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = realmObjectSource.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // The explicit null clears a value left over from the row's earlier contents. insert
            // can skip this step because its rows are new.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$titleFr = realmObjectSource.realmGet$titleFr();
        if (realmGet$titleFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleFrColKey, rowIndex, realmGet$titleFr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleFrColKey, rowIndex, false);
        }
        String realmGet$description = realmObjectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$descriptionFr = realmObjectSource.realmGet$descriptionFr();
        if (realmGet$descriptionFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionFrColKey, rowIndex, realmGet$descriptionFr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionFrColKey, rowIndex, false);
        }
        String realmGet$text = realmObjectSource.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
        }
        String realmGet$textFr = realmObjectSource.realmGet$textFr();
        if (realmGet$textFr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFrColKey, rowIndex, realmGet$textFr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textFrColKey, rowIndex, false);
        }
        String realmGet$url = realmObjectSource.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$logo = realmObjectSource.realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
        }
        String realmGet$value = realmObjectSource.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        String realmGet$partner = realmObjectSource.realmGet$partner();
        if (realmGet$partner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerColKey, rowIndex, realmGet$partner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerColKey, rowIndex, false);
        }
        String realmGet$partnerId = realmObjectSource.realmGet$partnerId();
        if (realmGet$partnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, realmGet$partnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, false);
        }

        RealmCategory categoryObj = realmObjectSource.realmGet$category();
        if (categoryObj != null) {
            Long cacheCategory = cache.get(categoryObj);
            if (cacheCategory == null) {
                cacheCategory = ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheCategory, false);
        } else {
            // Clears the link when the source has no category, so an update can remove an existing
            // one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
        }

        // The stored list is opened before it is compared with the source. Worked example: stored
        // [a, b] and source [c, d] have equal sizes, so setRow puts c and d at positions 0 and 1.
        // Source [c] differs in size, so removeAll runs and c is appended. A null source list runs
        // only removeAll, leaving the list empty.
        OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodColKey);
        RealmList<RealmMood> moodList = realmObjectSource.realmGet$mood();
        if (moodList != null && moodList.size() == moodOsList.size()) {
            int objectCount = moodList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmMood moodItem = moodList.get(i);
                Long cacheItemIndexmood = cache.get(moodItem);
                if (cacheItemIndexmood == null) {
                    cacheItemIndexmood = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insertOrUpdate(realm, moodItem, cache);
                }
                moodOsList.setRow(i, cacheItemIndexmood);
            }
        } else {
            moodOsList.removeAll();
            if (moodList != null) {
                for (RealmMood moodItem : moodList) {
                    Long cacheItemIndexmood = cache.get(moodItem);
                    if (cacheItemIndexmood == null) {
                        cacheItemIndexmood = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insertOrUpdate(realm, moodItem, cache);
                    }
                    moodOsList.addRow(cacheItemIndexmood);
                }
            }
        }

        // distance is overwritten on every update, even when the source holds 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmObjectSource.realmGet$distance(), false);

        // Same compare-then-overwrite-or-rebuild as mood, using RealmStep's insertOrUpdate for
        // children.
        OsList stepsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stepsColKey);
        RealmList<RealmStep> stepsList = realmObjectSource.realmGet$steps();
        if (stepsList != null && stepsList.size() == stepsOsList.size()) {
            int objectCount = stepsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmStep stepsItem = stepsList.get(i);
                Long cacheItemIndexsteps = cache.get(stepsItem);
                if (cacheItemIndexsteps == null) {
                    cacheItemIndexsteps = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, stepsItem, cache);
                }
                stepsOsList.setRow(i, cacheItemIndexsteps);
            }
        } else {
            stepsOsList.removeAll();
            if (stepsList != null) {
                for (RealmStep stepsItem : stepsList) {
                    Long cacheItemIndexsteps = cache.get(stepsItem);
                    if (cacheItemIndexsteps == null) {
                        cacheItemIndexsteps = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, stepsItem, cache);
                    }
                    stepsOsList.addRow(cacheItemIndexsteps);
                }
            }
        }

        OsList stepsFrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stepsFrColKey);
        RealmList<RealmStep> stepsFrList = realmObjectSource.realmGet$stepsFr();
        if (stepsFrList != null && stepsFrList.size() == stepsFrOsList.size()) {
            int objectCount = stepsFrList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmStep stepsFrItem = stepsFrList.get(i);
                Long cacheItemIndexstepsFr = cache.get(stepsFrItem);
                if (cacheItemIndexstepsFr == null) {
                    cacheItemIndexstepsFr = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, stepsFrItem, cache);
                }
                stepsFrOsList.setRow(i, cacheItemIndexstepsFr);
            }
        } else {
            stepsFrOsList.removeAll();
            if (stepsFrList != null) {
                for (RealmStep stepsFrItem : stepsFrList) {
                    Long cacheItemIndexstepsFr = cache.get(stepsFrItem);
                    if (cacheItemIndexstepsFr == null) {
                        cacheItemIndexstepsFr = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, stepsFrItem, cache);
                    }
                    stepsFrOsList.addRow(cacheItemIndexstepsFr);
                }
            }
        }

        // code and link are cleared when null, like the other strings in this method.
        String realmGet$code = realmObjectSource.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$link = realmObjectSource.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
        }

        OsList addressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressesColKey);
        RealmList<RealmAddress> addressesList = realmObjectSource.realmGet$addresses();
        if (addressesList != null && addressesList.size() == addressesOsList.size()) {
            int objectCount = addressesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmAddress addressesItem = addressesList.get(i);
                Long cacheItemIndexaddresses = cache.get(addressesItem);
                if (cacheItemIndexaddresses == null) {
                    cacheItemIndexaddresses = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insertOrUpdate(realm, addressesItem, cache);
                }
                addressesOsList.setRow(i, cacheItemIndexaddresses);
            }
        } else {
            addressesOsList.removeAll();
            if (addressesList != null) {
                for (RealmAddress addressesItem : addressesList) {
                    Long cacheItemIndexaddresses = cache.get(addressesItem);
                    if (cacheItemIndexaddresses == null) {
                        cacheItemIndexaddresses = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insertOrUpdate(realm, addressesItem, cache);
                    }
                    addressesOsList.addRow(cacheItemIndexaddresses);
                }
            }
        }

        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
        RealmList<RealmTag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            int objectCount = tagsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmTag tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (RealmTag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineDealColKey, rowIndex, realmObjectSource.realmGet$onlineDeal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.colourkey_dealColKey, rowIndex, realmObjectSource.realmGet$colourkey_deal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineDealArtColKey, rowIndex, realmObjectSource.realmGet$onlineDealArt(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The lookups done per call are moved out of the loop, and cached
     * objects are skipped as in the bulk insert. Each object is otherwise written exactly as the
     * single-object version writes it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmDeal.class);
        long tableNativePtr = table.getNativePtr();
        RealmDealColumnInfo columnInfo = (RealmDealColumnInfo) realm.getSchema().getColumnInfo(RealmDeal.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmDeal object = null;
        while (objects.hasNext()) {
            object = (RealmDeal) objects.next();
            // A deal already present in the cache, from an earlier item or as a child, is not
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) object;
                Object primaryKeyValue = realmObjectSource.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // A missing id creates a row; a found id reuses it without error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = realmObjectSource.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$titleFr = realmObjectSource.realmGet$titleFr();
                if (realmGet$titleFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleFrColKey, rowIndex, realmGet$titleFr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleFrColKey, rowIndex, false);
                }
                String realmGet$description = realmObjectSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$descriptionFr = realmObjectSource.realmGet$descriptionFr();
                if (realmGet$descriptionFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionFrColKey, rowIndex, realmGet$descriptionFr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionFrColKey, rowIndex, false);
                }
                String realmGet$text = realmObjectSource.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
                }
                String realmGet$textFr = realmObjectSource.realmGet$textFr();
                if (realmGet$textFr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textFrColKey, rowIndex, realmGet$textFr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textFrColKey, rowIndex, false);
                }
                String realmGet$url = realmObjectSource.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
                }
                String realmGet$logo = realmObjectSource.realmGet$logo();
                if (realmGet$logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
                }
                String realmGet$value = realmObjectSource.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
                }
                String realmGet$partner = realmObjectSource.realmGet$partner();
                if (realmGet$partner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerColKey, rowIndex, realmGet$partner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partnerColKey, rowIndex, false);
                }
                String realmGet$partnerId = realmObjectSource.realmGet$partnerId();
                if (realmGet$partnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, realmGet$partnerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, false);
                }

                RealmCategory categoryObj = realmObjectSource.realmGet$category();
                if (categoryObj != null) {
                    Long cacheCategory = cache.get(categoryObj);
                    if (cacheCategory == null) {
                        cacheCategory = ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cacheCategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
                }

                // Per-object list handling matches the single-object insertOrUpdate: equal sizes
                // overwrite in place, and other sizes or a null list rebuild from empty.
                OsList moodOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.moodColKey);
                RealmList<RealmMood> moodList = realmObjectSource.realmGet$mood();
                if (moodList != null && moodList.size() == moodOsList.size()) {
                    int objectCount = moodList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmMood moodItem = moodList.get(i);
                        Long cacheItemIndexmood = cache.get(moodItem);
                        if (cacheItemIndexmood == null) {
                            cacheItemIndexmood = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insertOrUpdate(realm, moodItem, cache);
                        }
                        moodOsList.setRow(i, cacheItemIndexmood);
                    }
                } else {
                    moodOsList.removeAll();
                    if (moodList != null) {
                        for (RealmMood moodItem : moodList) {
                            Long cacheItemIndexmood = cache.get(moodItem);
                            if (cacheItemIndexmood == null) {
                                cacheItemIndexmood = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insertOrUpdate(realm, moodItem, cache);
                            }
                            moodOsList.addRow(cacheItemIndexmood);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmObjectSource.realmGet$distance(), false);

                OsList stepsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stepsColKey);
                RealmList<RealmStep> stepsList = realmObjectSource.realmGet$steps();
                if (stepsList != null && stepsList.size() == stepsOsList.size()) {
                    int objectCount = stepsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmStep stepsItem = stepsList.get(i);
                        Long cacheItemIndexsteps = cache.get(stepsItem);
                        if (cacheItemIndexsteps == null) {
                            cacheItemIndexsteps = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, stepsItem, cache);
                        }
                        stepsOsList.setRow(i, cacheItemIndexsteps);
                    }
                } else {
                    stepsOsList.removeAll();
                    if (stepsList != null) {
                        for (RealmStep stepsItem : stepsList) {
                            Long cacheItemIndexsteps = cache.get(stepsItem);
                            if (cacheItemIndexsteps == null) {
                                cacheItemIndexsteps = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, stepsItem, cache);
                            }
                            stepsOsList.addRow(cacheItemIndexsteps);
                        }
                    }
                }

                OsList stepsFrOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stepsFrColKey);
                RealmList<RealmStep> stepsFrList = realmObjectSource.realmGet$stepsFr();
                if (stepsFrList != null && stepsFrList.size() == stepsFrOsList.size()) {
                    int objectCount = stepsFrList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmStep stepsFrItem = stepsFrList.get(i);
                        Long cacheItemIndexstepsFr = cache.get(stepsFrItem);
                        if (cacheItemIndexstepsFr == null) {
                            cacheItemIndexstepsFr = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, stepsFrItem, cache);
                        }
                        stepsFrOsList.setRow(i, cacheItemIndexstepsFr);
                    }
                } else {
                    stepsFrOsList.removeAll();
                    if (stepsFrList != null) {
                        for (RealmStep stepsFrItem : stepsFrList) {
                            Long cacheItemIndexstepsFr = cache.get(stepsFrItem);
                            if (cacheItemIndexstepsFr == null) {
                                cacheItemIndexstepsFr = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, stepsFrItem, cache);
                            }
                            stepsFrOsList.addRow(cacheItemIndexstepsFr);
                        }
                    }
                }

                String realmGet$code = realmObjectSource.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                }
                String realmGet$link = realmObjectSource.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
                }

                OsList addressesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressesColKey);
                RealmList<RealmAddress> addressesList = realmObjectSource.realmGet$addresses();
                if (addressesList != null && addressesList.size() == addressesOsList.size()) {
                    int objectCount = addressesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmAddress addressesItem = addressesList.get(i);
                        Long cacheItemIndexaddresses = cache.get(addressesItem);
                        if (cacheItemIndexaddresses == null) {
                            cacheItemIndexaddresses = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insertOrUpdate(realm, addressesItem, cache);
                        }
                        addressesOsList.setRow(i, cacheItemIndexaddresses);
                    }
                } else {
                    addressesOsList.removeAll();
                    if (addressesList != null) {
                        for (RealmAddress addressesItem : addressesList) {
                            Long cacheItemIndexaddresses = cache.get(addressesItem);
                            if (cacheItemIndexaddresses == null) {
                                cacheItemIndexaddresses = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insertOrUpdate(realm, addressesItem, cache);
                            }
                            addressesOsList.addRow(cacheItemIndexaddresses);
                        }
                    }
                }

                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
                RealmList<RealmTag> tagsList = realmObjectSource.realmGet$tags();
                if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                    int objectCount = tagsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmTag tagsItem = tagsList.get(i);
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.setRow(i, cacheItemIndextags);
                    }
                } else {
                    tagsOsList.removeAll();
                    if (tagsList != null) {
                        for (RealmTag tagsItem : tagsList) {
                            Long cacheItemIndextags = cache.get(tagsItem);
                            if (cacheItemIndextags == null) {
                                cacheItemIndextags = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                            }
                            tagsOsList.addRow(cacheItemIndextags);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineDealColKey, rowIndex, realmObjectSource.realmGet$onlineDeal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.colourkey_dealColKey, rowIndex, realmObjectSource.realmGet$colourkey_deal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.onlineDealArtColKey, rowIndex, realmObjectSource.realmGet$onlineDealArt(), false);
            }
        }
    }

    /**
     * Builds an unmanaged RealmDeal holding the managed object's values and follows relations down
     * to maxDepth. Returns null beyond maxDepth or for a null input. The cache is keyed by managed
     * object and keeps each copy with the smallest depth it was built at, so shared objects are
     * copied once and reused.
     */
    public static RealmDeal createDetachedCopy(RealmDeal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDeal standaloneObject;
        // Worked example with maxDepth 1: a deal first reached at depth 1 is copied with null
        // lists and no category. Reached again at depth 0, 0 is below minDepth 1, so the same
        // instance is refilled with its relations and minDepth becomes 0. Reached again at depth
        // 1, it is returned as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmDeal) cachedObject.object;
            }
            standaloneObject = (RealmDeal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmDeal();
            // The new copy is cached before its relations are followed, so a cycle leading back
            // here returns this instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface standaloneObjectProxy = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) standaloneObject;
        ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface realmObjectProxy = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) realmObject;

        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // standaloneObject is a plain RealmDeal created with new, not a proxy, so these calls set
        // values on that instance and not on a row.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$title(realmObjectProxy.realmGet$title());
        standaloneObjectProxy.realmSet$titleFr(realmObjectProxy.realmGet$titleFr());
        standaloneObjectProxy.realmSet$description(realmObjectProxy.realmGet$description());
        standaloneObjectProxy.realmSet$descriptionFr(realmObjectProxy.realmGet$descriptionFr());
        standaloneObjectProxy.realmSet$text(realmObjectProxy.realmGet$text());
        standaloneObjectProxy.realmSet$textFr(realmObjectProxy.realmGet$textFr());
        standaloneObjectProxy.realmSet$url(realmObjectProxy.realmGet$url());
        standaloneObjectProxy.realmSet$logo(realmObjectProxy.realmGet$logo());
        standaloneObjectProxy.realmSet$value(realmObjectProxy.realmGet$value());
        standaloneObjectProxy.realmSet$partner(realmObjectProxy.realmGet$partner());
        standaloneObjectProxy.realmSet$partnerId(realmObjectProxy.realmGet$partnerId());

        // Develop the object tree up until maxDepth is reached.
        // Objects below this level will have their relationships cleared.
        standaloneObjectProxy.realmSet$category(ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.createDetachedCopy(realmObjectProxy.realmGet$category(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mood
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            standaloneObjectProxy.realmSet$mood(null);
        } else {
            // The standalone list is set on the copy before it is filled. currentDepth is below
            // maxDepth here, so nextDepth is at most maxDepth and each item is copied rather than
            // returned as null.
            RealmList<RealmMood> managedmoodList = realmObjectProxy.realmGet$mood();
            RealmList<RealmMood> standalonemoodList = new RealmList<RealmMood>();
            standaloneObjectProxy.realmSet$mood(standalonemoodList);
            int nextDepth = currentDepth + 1;
            int size = managedmoodList.size();
            for (int i = 0; i < size; i++) {
                RealmMood item = ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.createDetachedCopy(managedmoodList.get(i), nextDepth, maxDepth, cache);
                standalonemoodList.add(item);
            }
        }

        standaloneObjectProxy.realmSet$distance(realmObjectProxy.realmGet$distance());

        // Deep copy of steps
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$steps(null);
        } else {
            RealmList<RealmStep> managedstepsList = realmObjectProxy.realmGet$steps();
            RealmList<RealmStep> standalonestepsList = new RealmList<RealmStep>();
            standaloneObjectProxy.realmSet$steps(standalonestepsList);
            int nextDepth = currentDepth + 1;
            int size = managedstepsList.size();
            for (int i = 0; i < size; i++) {
                RealmStep item = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createDetachedCopy(managedstepsList.get(i), nextDepth, maxDepth, cache);
                standalonestepsList.add(item);
            }
        }

        // Deep copy of stepsFr
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$stepsFr(null);
        } else {
            RealmList<RealmStep> managedstepsFrList = realmObjectProxy.realmGet$stepsFr();
            RealmList<RealmStep> standalonestepsFrList = new RealmList<RealmStep>();
            standaloneObjectProxy.realmSet$stepsFr(standalonestepsFrList);
            int nextDepth = currentDepth + 1;
            int size = managedstepsFrList.size();
            for (int i = 0; i < size; i++) {
                RealmStep item = ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createDetachedCopy(managedstepsFrList.get(i), nextDepth, maxDepth, cache);
                standalonestepsFrList.add(item);
            }
        }

        standaloneObjectProxy.realmSet$code(realmObjectProxy.realmGet$code());
        standaloneObjectProxy.realmSet$link(realmObjectProxy.realmGet$link());

        // Deep copy of addresses
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$addresses(null);
        } else {
            RealmList<RealmAddress> managedaddressesList = realmObjectProxy.realmGet$addresses();
            RealmList<RealmAddress> standaloneaddressesList = new RealmList<RealmAddress>();
            standaloneObjectProxy.realmSet$addresses(standaloneaddressesList);
            int nextDepth = currentDepth + 1;
            int size = managedaddressesList.size();
            for (int i = 0; i < size; i++) {
                RealmAddress item = ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.createDetachedCopy(managedaddressesList.get(i), nextDepth, maxDepth, cache);
                standaloneaddressesList.add(item);
            }
        }

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$tags(null);
        } else {
            RealmList<RealmTag> managedtagsList = realmObjectProxy.realmGet$tags();
            RealmList<RealmTag> standalonetagsList = new RealmList<RealmTag>();
            standaloneObjectProxy.realmSet$tags(standalonetagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                RealmTag item = ch_garmero_stucard_repo_realm_RealmTagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                standalonetagsList.add(item);
            }
        }

        standaloneObjectProxy.realmSet$onlineDeal(realmObjectProxy.realmGet$onlineDeal());
        standaloneObjectProxy.realmSet$colourkey_deal(realmObjectProxy.realmGet$colourkey_deal());
        standaloneObjectProxy.realmSet$onlineDealArt(realmObjectProxy.realmGet$onlineDealArt());
        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every property of newObject. All values
     * are collected in an OsObjectBuilder and written together by updateExistingTopLevelObject. A
     * null category becomes a null link and a null list becomes an empty list, so relations
     * missing from the source clear what was stored. Children come from the cache or from
     * copyOrUpdate with update forced to true.
     */
    static RealmDeal update(Realm realm, RealmDealColumnInfo columnInfo, RealmDeal realmObject, RealmDeal newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface realmObjectTarget = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) realmObject;
        ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmDealRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmDeal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is included too; it is the value by which copyOrUpdate found this row.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.titleFrColKey, realmObjectSource.realmGet$titleFr());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.descriptionFrColKey, realmObjectSource.realmGet$descriptionFr());
        builder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
        builder.addString(columnInfo.textFrColKey, realmObjectSource.realmGet$textFr());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.partnerColKey, realmObjectSource.realmGet$partner());
        builder.addString(columnInfo.partnerIdColKey, realmObjectSource.realmGet$partnerId());

        // A null category clears the stored link; otherwise the linked object comes from the cache
        // or is upserted first.
        RealmCategory categoryObj = realmObjectSource.realmGet$category();
        if (categoryObj == null) {
            builder.addNull(columnInfo.categoryColKey);
        } else {
            RealmCategory cachecategory = (RealmCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.addObject(columnInfo.categoryColKey, cachecategory);
            } else {
                builder.addObject(columnInfo.categoryColKey, ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.RealmCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmCategory.class), categoryObj, true, cache, flags));
            }
        }

        RealmList<RealmMood> moodList = realmObjectSource.realmGet$mood();
        if (moodList != null) {
            // Children are collected into a new unmanaged RealmList of managed items before it is
            // handed to the builder.
            RealmList<RealmMood> moodManagedCopy = new RealmList<RealmMood>();
            for (int i = 0; i < moodList.size(); i++) {
                RealmMood moodItem = moodList.get(i);
                RealmMood cachemood = (RealmMood) cache.get(moodItem);
                if (cachemood != null) {
                    moodManagedCopy.add(cachemood);
                } else {
                    moodManagedCopy.add(ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.RealmMoodColumnInfo) realm.getSchema().getColumnInfo(RealmMood.class), moodItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.moodColKey, moodManagedCopy);
        } else {
            // An empty list here makes a null source list clear the stored mood list. copy, by
            // contrast, leaves the list untouched for a null source.
            builder.addObjectList(columnInfo.moodColKey, new RealmList<RealmMood>());
        }

        // Primitives are added unconditionally, as in copy.
        builder.addInteger(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());

        RealmList<RealmStep> stepsList = realmObjectSource.realmGet$steps();
        if (stepsList != null) {
            RealmList<RealmStep> stepsManagedCopy = new RealmList<RealmStep>();
            for (int i = 0; i < stepsList.size(); i++) {
                RealmStep stepsItem = stepsList.get(i);
                RealmStep cachestep = (RealmStep) cache.get(stepsItem);
                if (cachestep != null) {
                    stepsManagedCopy.add(cachestep);
                } else {
                    stepsManagedCopy.add(ch_garmero_stucard_repo_realm_RealmStepRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmStepRealmProxy.RealmStepColumnInfo) realm.getSchema().getColumnInfo(RealmStep.class), stepsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.stepsColKey, stepsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.stepsColKey, new RealmList<RealmStep>());
        }

        RealmList<RealmStep> stepsFrList = realmObjectSource.realmGet$stepsFr();
        if (stepsFrList != null) {
            RealmList<RealmStep> stepsFrManagedCopy = new RealmList<RealmStep>();
            for (int i = 0; i < stepsFrList.size(); i++) {
                RealmStep stepsFrItem = stepsFrList.get(i);
                RealmStep cachestep = (RealmStep) cache.get(stepsFrItem);
                if (cachestep != null) {
                    stepsFrManagedCopy.add(cachestep);
                } else {
                    stepsFrManagedCopy.add(ch_garmero_stucard_repo_realm_RealmStepRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmStepRealmProxy.RealmStepColumnInfo) realm.getSchema().getColumnInfo(RealmStep.class), stepsFrItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.stepsFrColKey, stepsFrManagedCopy);
        } else {
            builder.addObjectList(columnInfo.stepsFrColKey, new RealmList<RealmStep>());
        }

        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());

        RealmList<RealmAddress> addressesList = realmObjectSource.realmGet$addresses();
        if (addressesList != null) {
            RealmList<RealmAddress> addressesManagedCopy = new RealmList<RealmAddress>();
            for (int i = 0; i < addressesList.size(); i++) {
                RealmAddress addressesItem = addressesList.get(i);
                RealmAddress cacheaddress = (RealmAddress) cache.get(addressesItem);
                if (cacheaddress != null) {
                    addressesManagedCopy.add(cacheaddress);
                } else {
                    addressesManagedCopy.add(ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.RealmAddressColumnInfo) realm.getSchema().getColumnInfo(RealmAddress.class), addressesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.addressesColKey, addressesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.addressesColKey, new RealmList<RealmAddress>());
        }

        RealmList<RealmTag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<RealmTag> tagsManagedCopy = new RealmList<RealmTag>();
            for (int i = 0; i < tagsList.size(); i++) {
                RealmTag tagsItem = tagsList.get(i);
                RealmTag cachetag = (RealmTag) cache.get(tagsItem);
                if (cachetag != null) {
                    tagsManagedCopy.add(cachetag);
                } else {
                    tagsManagedCopy.add(ch_garmero_stucard_repo_realm_RealmTagRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmTagRealmProxy.RealmTagColumnInfo) realm.getSchema().getColumnInfo(RealmTag.class), tagsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tagsColKey, tagsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.tagsColKey, new RealmList<RealmTag>());
        }

        builder.addBoolean(columnInfo.onlineDealColKey, realmObjectSource.realmGet$onlineDeal());
        builder.addBoolean(columnInfo.colourkey_dealColKey, realmObjectSource.realmGet$colourkey_deal());
        builder.addInteger(columnInfo.onlineDealArtColKey, realmObjectSource.realmGet$onlineDealArt());
        // Nothing reaches the row until this call. The method returns realmObject, the proxy that
        // copyOrUpdate already cached for newObject.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDeal = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleFr:");
        stringBuilder.append(realmGet$titleFr() != null ? realmGet$titleFr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionFr:");
        stringBuilder.append(realmGet$descriptionFr() != null ? realmGet$descriptionFr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textFr:");
        stringBuilder.append(realmGet$textFr() != null ? realmGet$textFr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partner:");
        stringBuilder.append(realmGet$partner() != null ? realmGet$partner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerId:");
        stringBuilder.append(realmGet$partnerId() != null ? realmGet$partnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "RealmCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mood:");
        stringBuilder.append("RealmList<RealmMood>[").append(realmGet$mood().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps:");
        stringBuilder.append("RealmList<RealmStep>[").append(realmGet$steps().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepsFr:");
        stringBuilder.append("RealmList<RealmStep>[").append(realmGet$stepsFr().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresses:");
        stringBuilder.append("RealmList<RealmAddress>[").append(realmGet$addresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<RealmTag>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlineDeal:");
        stringBuilder.append(realmGet$onlineDeal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colourkey_deal:");
        stringBuilder.append(realmGet$colourkey_deal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlineDealArt:");
        stringBuilder.append(realmGet$onlineDealArt());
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

        ch_garmero_stucard_repo_realm_RealmDealRealmProxy aRealmDeal = (ch_garmero_stucard_repo_realm_RealmDealRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aRealmDeal.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies whose realms report different version IDs are unequal even when they refer to
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aRealmDeal.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Compared last, once the realm and table are known to match, since an object key alone
        // does not identify a row across tables.
        if (proxyState.getRow$realm().getObjectKey() != aRealmDeal.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
