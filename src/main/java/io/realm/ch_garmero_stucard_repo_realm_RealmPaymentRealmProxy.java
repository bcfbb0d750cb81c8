/*
 * Backs RealmPayment objects with rows of a Realm table, so that field reads and writes go to the
 * database instead of Java fields. RealmPaymentColumnInfo turns each field name into a column key
 * once per schema, and the accessors, copies, inserts and JSON imports all use those keys with the
 * row held in proxyState. Data enters a Realm by several routes: JSON objects and streams, copy or
 * copyOrUpdate through an OsObjectBuilder, and insert or insertOrUpdate through native table
 * calls. createDetachedCopy goes the other way, into a plain RealmPayment. bankId is the integer
 * primary key, so a lookup by it decides whether a row is reused or created, and a managed object
 * cannot change it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ch.garmero.stucard.repo.realm.RealmPayment;

import io.realm.exceptions.RealmException;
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
 * Instances stand in for RealmPayment while bound to a table row. The realmGet$ and realmSet$
 * accessors are overridden to read and write that row through proxyState, and the static methods
 * create, copy, insert and detach objects of the RealmPayment table.
 */
@SuppressWarnings("all")
public class ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy extends RealmPayment
    implements RealmObjectProxy, ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface {

  /**
   * Maps each of the ten persisted fields to its column key in the RealmPayment table. Keys are
   * read from the schema of the open Realm, so a value is only meaningful for the table it came
   * from. Every accessor and static writer looks up its column here rather than by name.
   */
  static final class RealmPaymentColumnInfo extends ColumnInfo {
    /**
     * Each key is whatever addColumnDetails returned for the field of the same name. A key that is
     * never assigned keeps the long default of zero.
     */
    long bankIdColKey;
    long paymentSolutionColKey;
    long paymentNamingColKey;
    long playStoreColKey;
    long bankImageUrlColKey;
    long kurzColKey;
    long securityNumberColKey;
    long packageAndroidColKey;
    long app_card_imageColKey;
    long wallet_compatibilityColKey;

    RealmPaymentColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the ten columns registered below. Adding or removing a persisted field means
      // changing this count, the registrations, and copy(src, dst) together.
      super(10);
      // Each call below records the field name with its column key in this object schema. The Java
      // name and the stored name are the same for every field.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPayment");
      this.bankIdColKey = addColumnDetails("bankId", "bankId", objectSchemaInfo);
      this.paymentSolutionColKey = addColumnDetails("paymentSolution", "paymentSolution", objectSchemaInfo);
      this.paymentNamingColKey = addColumnDetails("paymentNaming", "paymentNaming", objectSchemaInfo);
      this.playStoreColKey = addColumnDetails("playStore", "playStore", objectSchemaInfo);
      this.bankImageUrlColKey = addColumnDetails("bankImageUrl", "bankImageUrl", objectSchemaInfo);
      this.kurzColKey = addColumnDetails("kurz", "kurz", objectSchemaInfo);
      this.securityNumberColKey = addColumnDetails("securityNumber", "securityNumber", objectSchemaInfo);
      this.packageAndroidColKey = addColumnDetails("packageAndroid", "packageAndroid", objectSchemaInfo);
      this.app_card_imageColKey = addColumnDetails("app_card_image", "app_card_image", objectSchemaInfo);
      this.wallet_compatibilityColKey = addColumnDetails("wallet_compatibility", "wallet_compatibility", objectSchemaInfo);
    }

    /**
     * Used for copy(boolean). After ColumnInfo copies its own state, copy(src, this) moves the ten
     * keys across. Without that step this instance would hold zero for every key.
     */
    RealmPaymentColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RealmPaymentColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmPaymentColumnInfo src = (RealmPaymentColumnInfo) rawSrc;
      final RealmPaymentColumnInfo dst = (RealmPaymentColumnInfo) rawDst;
      dst.bankIdColKey = src.bankIdColKey;
      dst.paymentSolutionColKey = src.paymentSolutionColKey;
      dst.paymentNamingColKey = src.paymentNamingColKey;
      dst.playStoreColKey = src.playStoreColKey;
      dst.bankImageUrlColKey = src.bankImageUrlColKey;
      dst.kurzColKey = src.kurzColKey;
      dst.securityNumberColKey = src.securityNumberColKey;
      dst.packageAndroidColKey = src.packageAndroidColKey;
      dst.app_card_imageColKey = src.app_card_imageColKey;
      dst.wallet_compatibilityColKey = src.wallet_compatibilityColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext. Until then it is null, and any accessor called earlier
   * fails on the column key lookup.
   */
  private RealmPaymentColumnInfo columnInfo;
  /**
   * Holds the Realm, row, default-value flag and excluded fields of this object. Every accessor
   * reaches the database through it, and hashCode and equals compare objects by its row.
   */
  private ProxyState<RealmPayment> proxyState;

  ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy() {
    // The body depends on proxyState already being set by realm$injectObjectContext from the
    // object context. Callers such as newProxyInstance fill that context just before calling new
    // and clear it afterwards; if proxyState were still null here, this line would throw
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns at once, so an object keeps the row and column info it was first
    // given.
    if (this.proxyState != null) {
      return;
    }
    // The caller fills this context with the Realm, row, column info, default-value flag and
    // excluded fields before constructing the proxy. That is how a proxy receives its row even
    // though its constructor takes no parameters.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmPaymentColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmPayment>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Decides whether setters called while the proxy is under construction write to the row. The
    // callers shown here pass false, so those writes are dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$bankId() {
    // Checks that the owning Realm is still usable before the native row is read. Every getter and
    // every setter outside construction starts with this check.
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long, and the cast keeps its low 32 bits. Values written from an int come
    // back unchanged; for example, 42 is stored as 42L and read back as 42.
    return (int) proxyState.getRow$realm().getLong(columnInfo.bankIdColKey);
  }

  @Override
  public void realmSet$bankId(int value) {
    // This is the primary key and it has already been set
    if (proxyState.isUnderConstruction()) {
      return;
    }
    // Outside construction every call throws after the validity check, even when the value equals
    // the current key. A key can only be given when a row is created, as createObjectInternal,
    // OsObjectBuilder.createNewObject and createRowWithPrimaryKey do below.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'bankId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$paymentSolution() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is optional, so this can return null, for example after
    // realmSet$paymentSolution(null) or a JSON null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentSolutionColKey);
  }

  @Override
  public void realmSet$paymentSolution(String value) {
    // While the proxy is under construction the value is written only if the context accepted
    // default values. Otherwise the call is ignored, so a value set during construction does not
    // overwrite data already in the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Writes through the table with a trailing true, which marks the value as a default,
        // instead of using the row's own setter as the managed branch below does.
        row.getTable().setNull(columnInfo.paymentSolutionColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.paymentSolutionColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // null clears the cell. The schema declares paymentSolution as not required, so the column
    // accepts it.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.paymentSolutionColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.paymentSolutionColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$paymentNaming() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the paymentNaming column of the bound row, which may be null because the column is
    // optional.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentNamingColKey);
  }

  @Override
  public void realmSet$paymentNaming(String value) {
    // The same construction and null rules as realmSet$paymentSolution apply here, keyed by
    // paymentNamingColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.paymentNamingColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.paymentNamingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.paymentNamingColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.paymentNamingColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$playStore() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns the stored playStore string, or null when the cell is empty.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.playStoreColKey);
  }

  @Override
  public void realmSet$playStore(String value) {
    // Under construction the value is dropped unless defaults are accepted. In that case null and
    // non-null values are both written with the default flag.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.playStoreColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.playStoreColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After the validity check, null clears the playStore cell and anything else replaces it.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.playStoreColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.playStoreColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$bankImageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns the bankImageUrl string as stored, or null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankImageUrlColKey);
  }

  @Override
  public void realmSet$bankImageUrl(String value) {
    // Construction and null handling match the other optional string setters. Only the column key
    // differs.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bankImageUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.bankImageUrlColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bankImageUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.bankImageUrlColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$kurz() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the kurz column from the bound row. The cast to String does not change the value.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kurzColKey);
  }

  @Override
  public void realmSet$kurz(String value) {
    // A write during construction without accepted defaults returns without touching the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.kurzColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.kurzColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The kurz column is optional, so clearing it with null is allowed.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.kurzColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.kurzColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$securityNumber() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns the securityNumber string as stored, or null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.securityNumberColKey);
  }

  @Override
  public void realmSet$securityNumber(String value) {
    // The same guarded construction path is used as for the other string columns, keyed by
    // securityNumberColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.securityNumberColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.securityNumberColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.securityNumberColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.securityNumberColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$packageAndroid() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads packageAndroid from the row. Null is possible because the column is optional.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageAndroidColKey);
  }

  @Override
  public void realmSet$packageAndroid(String value) {
    // Under construction the value goes through the table with the default flag, and only when
    // defaults are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.packageAndroidColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.packageAndroidColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.packageAndroidColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.packageAndroidColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$app_card_image() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns the app_card_image string, or null when the cell is empty.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.app_card_imageColKey);
  }

  @Override
  public void realmSet$app_card_image(String value) {
    // The construction branch writes to the table only if defaults were accepted. The managed
    // branch validates the Realm first.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.app_card_imageColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.app_card_imageColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.app_card_imageColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.app_card_imageColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$wallet_compatibility() {
    proxyState.getRealm$realm().checkIfValid();
    // wallet_compatibility is a required boolean, so a cell always has a value and there is no
    // null case to handle.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.wallet_compatibilityColKey);
  }

  @Override
  public void realmSet$wallet_compatibility(boolean value) {
    // Unlike the string setters there is no null branch, because the parameter is a primitive
    // boolean. Under construction the value is written only if defaults are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.wallet_compatibilityColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.wallet_compatibilityColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares ten persisted properties and no computed ones for the RealmPayment class. The
    // counts must match the addPersistedProperty calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmPayment", false, 10, 0);
    // arguments: isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("", "bankId", RealmFieldType.INTEGER, true, false, true);
    // Every string property is neither primary key, indexed nor required, so null is a legal
    // value. Only bankId and wallet_compatibility are required, which is why JSON import rejects
    // null for those two.
    builder.addPersistedProperty("", "paymentSolution", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "paymentNaming", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "playStore", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "bankImageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "kurz", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "securityNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "packageAndroid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "app_card_image", RealmFieldType.STRING, false, false, false);
    // Declared required, matching the primitive boolean accessors. JSON null for this field throws
    // instead of clearing it.
    builder.addPersistedProperty("", "wallet_compatibility", RealmFieldType.BOOLEAN, false, false, true);
    // The result is stored once in expectedObjectSchemaInfo.
    return builder.build();
  }

  /**
   * Returns the cached description built at class initialisation, not a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema. The result is only valid for tables described
   * by that schema.
   */
  public static RealmPaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmPaymentColumnInfo(schemaInfo);
  }

  /**
   * Matches the class name used for the schema lookup in RealmPaymentColumnInfo and in
   * createExpectedObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "RealmPayment";
  }

  /**
   * Exposes the table's class name as a compile-time constant, the same string that
   * getSimpleClassName returns.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RealmPayment";
  }

  @SuppressWarnings("cast")
  public static RealmPayment createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Passed to createObjectInternal, so no fields are excluded when a new object is made.
    final List<String> excludeFields = Collections.<String> emptyList();
    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy obj = null;
    // With update set, an existing row with the same bankId is reused instead of a new one being
    // created. Without update, a new row is created and the JSON values are written to it.
    if (update) {
      Table table = realm.getTable(RealmPayment.class);
      RealmPaymentColumnInfo columnInfo = (RealmPaymentColumnInfo) realm.getSchema().getColumnInfo(RealmPayment.class);
      long pkColumnKey = columnInfo.bankIdColKey;
      long rowIndex = Table.NO_MATCH;
      // A missing or null bankId leaves rowIndex at NO_MATCH, so the code falls through to
      // creation. json.getLong is used for the search, which finds ids stored from an int
      // unchanged.
      if (!json.isNull("bankId")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("bankId"));
      }
      // For example, with update true and {"bankId":7,"kurz":null}, an existing row keyed 7 is
      // wrapped here, and later only kurz is cleared while the other columns keep their values.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context must be set before the proxy is constructed, because the constructor takes
          // its row from it.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmPayment.class), false, Collections.<String> emptyList());
          obj = new io.realm.ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy();
        } finally {
          // Clearing in finally keeps the context from leaking into a later construction, even if
          // construction throws.
          objectContext.clear();
        }
      }
    }
    // obj is still null when update was false or no row matched. Both cases create a new row here.
    if (obj == null) {
      // A JSON object without the key cannot be created at all, so it is rejected before anything
      // is written.
      if (!json.has("bankId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'bankId'.");
      }
      if (json.isNull("bankId")) {
        obj = (io.realm.ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy) realm.createObjectInternal(RealmPayment.class, null, true, excludeFields);
      } else {
        // Creates the row with the JSON id as its primary key. Creation fails in
        // createObjectInternal if another row already holds that key.
        obj = (io.realm.ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy) realm.createObjectInternal(RealmPayment.class, json.getInt("bankId"), true, excludeFields);
      }
    }

    // Writes go through the proxy setters, so each one runs the validity check and the managed-row
    // branch.
    final ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) obj;
    // An absent key leaves the column as it is, while a key whose value is null clears it. For an
    // update this decides between keeping and erasing stored data.
    if (json.has("paymentSolution")) {
      if (json.isNull("paymentSolution")) {
        objProxy.realmSet$paymentSolution(null);
      } else {
        objProxy.realmSet$paymentSolution((String) json.getString("paymentSolution"));
      }
    }
    if (json.has("paymentNaming")) {
      if (json.isNull("paymentNaming")) {
        objProxy.realmSet$paymentNaming(null);
      } else {
        objProxy.realmSet$paymentNaming((String) json.getString("paymentNaming"));
      }
    }
    if (json.has("playStore")) {
      if (json.isNull("playStore")) {
        objProxy.realmSet$playStore(null);
      } else {
        objProxy.realmSet$playStore((String) json.getString("playStore"));
      }
    }
    if (json.has("bankImageUrl")) {
      if (json.isNull("bankImageUrl")) {
        objProxy.realmSet$bankImageUrl(null);
      } else {
        objProxy.realmSet$bankImageUrl((String) json.getString("bankImageUrl"));
      }
    }
    if (json.has("kurz")) {
      if (json.isNull("kurz")) {
        objProxy.realmSet$kurz(null);
      } else {
        objProxy.realmSet$kurz((String) json.getString("kurz"));
      }
    }
    if (json.has("securityNumber")) {
      if (json.isNull("securityNumber")) {
        objProxy.realmSet$securityNumber(null);
      } else {
        objProxy.realmSet$securityNumber((String) json.getString("securityNumber"));
      }
    }
    if (json.has("packageAndroid")) {
      if (json.isNull("packageAndroid")) {
        objProxy.realmSet$packageAndroid(null);
      } else {
        objProxy.realmSet$packageAndroid((String) json.getString("packageAndroid"));
      }
    }
    if (json.has("app_card_image")) {
      if (json.isNull("app_card_image")) {
        objProxy.realmSet$app_card_image(null);
      } else {
        objProxy.realmSet$app_card_image((String) json.getString("app_card_image"));
      }
    }
    // wallet_compatibility cannot be null, so a JSON null throws. Columns already set from this
    // JSON stay written on the object when that happens.
    if (json.has("wallet_compatibility")) {
      if (json.isNull("wallet_compatibility")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'wallet_compatibility' to null.");
      } else {
        objProxy.realmSet$wallet_compatibility((boolean) json.getBoolean("wallet_compatibility"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static RealmPayment createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Set once bankId has been read, so that a missing key is reported after the whole object has
    // been consumed.
    boolean jsonHasPrimaryKey = false;
    // Values are first collected in a plain RealmPayment, because the row can only be created once
    // bankId is known and the stream may give it after other fields.
    final RealmPayment obj = new RealmPayment();
    final ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface objProxy = (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("bankId")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before the exception, so the reader is left positioned
          // after the value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'bankId' to null.");
        } else {
          // Here the setter belongs to an unmanaged object, so setting the key is allowed. The int
          // is read with nextInt.
          objProxy.realmSet$bankId((int) reader.nextInt());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("paymentSolution")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // A JSON null clears the field on the unmanaged object. copyToRealmOrUpdate later writes
          // that null into the row.
          objProxy.realmSet$paymentSolution(null);
        } else {
          objProxy.realmSet$paymentSolution((String) reader.nextString());
        }
      } else if (name.equals("paymentNaming")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$paymentNaming(null);
        } else {
          objProxy.realmSet$paymentNaming((String) reader.nextString());
        }
      } else if (name.equals("playStore")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$playStore(null);
        } else {
          objProxy.realmSet$playStore((String) reader.nextString());
        }
      } else if (name.equals("bankImageUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$bankImageUrl(null);
        } else {
          objProxy.realmSet$bankImageUrl((String) reader.nextString());
        }
      } else if (name.equals("kurz")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$kurz(null);
        } else {
          objProxy.realmSet$kurz((String) reader.nextString());
        }
      } else if (name.equals("securityNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$securityNumber(null);
        } else {
          objProxy.realmSet$securityNumber((String) reader.nextString());
        }
      } else if (name.equals("packageAndroid")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$packageAndroid(null);
        } else {
          objProxy.realmSet$packageAndroid((String) reader.nextString());
        }
      } else if (name.equals("app_card_image")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$app_card_image(null);
        } else {
          objProxy.realmSet$app_card_image((String) reader.nextString());
        }
      } else if (name.equals("wallet_compatibility")) {
        // The required boolean rejects null exactly as createOrUpdateUsingJsonObject does.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'wallet_compatibility' to null.");
        } else {
          objProxy.realmSet$wallet_compatibility((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown names are skipped together with their whole value, so extra JSON properties,
        // including nested objects or arrays, do not fail the import.
        reader.skipValue();
      }
    }
    // Consumes the closing brace, so the caller's reader continues after this object.
    reader.endObject();
    // A stream with no bankId throws only now, after every other field has been read and
    // discarded.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'bankId'.");
    }
    // With an existing bankId this updates that row instead of failing; otherwise it creates one.
    // The managed object is returned, not the collected plain one.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy by filling the object context, constructing, then
   * clearing it. The flag false means setters called during construction do not write to the row.
   */
  static ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmPayment.class), false, Collections.<String>emptyList());
    io.realm.ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy obj = new io.realm.ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy();
    objectContext.clear();
    return obj;
  }

  public static RealmPayment copyOrUpdate(Realm realm, RealmPaymentColumnInfo columnInfo, RealmPayment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only live proxies can be returned unchanged. Frozen objects and unmanaged objects are always
    // copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (proxyRealm != null) {
        // Objects from a Realm instance on another thread are refused, even before the paths are
        // compared.
        if (proxyRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned as it is, with nothing
        // copied.
        if (proxyRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results, so one source reached twice in an
    // operation yields one target.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmPayment) cachedRealmObject;
    }

    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy realmObject = null;
    // canUpdate becomes false when no row has this bankId, so an update request on a new key falls
    // back to copy and creates the row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RealmPayment.class);
      long pkColumnKey = columnInfo.bankIdColKey;
      // The source's bankId is used for the lookup. For example, with bankId 12 and a stored row
      // keyed 12, that row is wrapped and then overwritten by update.
      long rowIndex = table.findFirstLong(pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy();
          // The target is cached before update runs, so a repeated reference to the same source
          // during this operation resolves to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update writes the source's values onto the found row; copy creates a new row from them.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static RealmPayment copy(Realm realm, RealmPaymentColumnInfo columnInfo, RealmPayment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this operation returns the earlier copy instead of creating a
    // second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmPayment) cachedRealmObject;
    }

    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) newObject;

    Table table = realm.getTable(RealmPayment.class);
    // The builder collects every column value and writes them together when the object is created.
    // flags is passed through to it unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The primary key is added like any other column. createNewObject uses it to create the row.
    builder.addInteger(columnInfo.bankIdColKey, realmObjectSource.realmGet$bankId());
    builder.addString(columnInfo.paymentSolutionColKey, realmObjectSource.realmGet$paymentSolution());
    builder.addString(columnInfo.paymentNamingColKey, realmObjectSource.realmGet$paymentNaming());
    builder.addString(columnInfo.playStoreColKey, realmObjectSource.realmGet$playStore());
    builder.addString(columnInfo.bankImageUrlColKey, realmObjectSource.realmGet$bankImageUrl());
    builder.addString(columnInfo.kurzColKey, realmObjectSource.realmGet$kurz());
    builder.addString(columnInfo.securityNumberColKey, realmObjectSource.realmGet$securityNumber());
    builder.addString(columnInfo.packageAndroidColKey, realmObjectSource.realmGet$packageAndroid());
    builder.addString(columnInfo.app_card_imageColKey, realmObjectSource.realmGet$app_card_image());
    builder.addBoolean(columnInfo.wallet_compatibilityColKey, realmObjectSource.realmGet$wallet_compatibility());

    // Creates the row from the collected values. A bankId that already exists makes this step fail
    // rather than overwrite.
    UncheckedRow row = builder.createNewObject();
    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Caching the new proxy lets later references to the same source reuse this row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes one object with native table calls and returns its object key. A live object already
   * managed at the same path is not written again; its existing key is returned.
   */
  public static long insert(Realm realm, RealmPayment object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmPayment.class);
    long tableNativePtr = table.getNativePtr();
    RealmPaymentColumnInfo columnInfo = (RealmPaymentColumnInfo) realm.getSchema().getColumnInfo(RealmPayment.class);
    long pkColumnKey = columnInfo.bankIdColKey;
    long rowIndex = Table.NO_MATCH;
    // Boxing the int gives an Integer for the duplicate-key exception below.
    Object primaryKeyValue = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
    }
    // A new row is created only when no row holds this bankId. An existing key throws a
    // duplicate-primary-key exception, so plain insert does not overwrite.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The source is cached with its key before the columns are filled, so later lookups of the
    // same source in this operation find it.
    cache.put(object, rowIndex);
    String realmGet$paymentSolution = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$paymentSolution();
    // Only non-null strings are written. This path only fills a row it has just created, so null
    // fields are left as the row was created.
    if (realmGet$paymentSolution != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paymentSolutionColKey, rowIndex, realmGet$paymentSolution, false);
    }
    String realmGet$paymentNaming = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$paymentNaming();
    if (realmGet$paymentNaming != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paymentNamingColKey, rowIndex, realmGet$paymentNaming, false);
    }
    String realmGet$playStore = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$playStore();
    if (realmGet$playStore != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.playStoreColKey, rowIndex, realmGet$playStore, false);
    }
    String realmGet$bankImageUrl = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankImageUrl();
    if (realmGet$bankImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bankImageUrlColKey, rowIndex, realmGet$bankImageUrl, false);
    }
    String realmGet$kurz = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$kurz();
    if (realmGet$kurz != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.kurzColKey, rowIndex, realmGet$kurz, false);
    }
    String realmGet$securityNumber = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$securityNumber();
    if (realmGet$securityNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securityNumberColKey, rowIndex, realmGet$securityNumber, false);
    }
    String realmGet$packageAndroid = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$packageAndroid();
    if (realmGet$packageAndroid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.packageAndroidColKey, rowIndex, realmGet$packageAndroid, false);
    }
    String realmGet$app_card_image = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$app_card_image();
    if (realmGet$app_card_image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.app_card_imageColKey, rowIndex, realmGet$app_card_image, false);
    }
    // The boolean is required and has no null form, so it is written unconditionally.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.wallet_compatibilityColKey, rowIndex, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$wallet_compatibility(), false);
    return rowIndex;
  }

  /**
   * Writes many objects with one table handle and one column info fetched up front. Each object
   * follows the single-object insert rules.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmPayment.class);
    long tableNativePtr = table.getNativePtr();
    RealmPaymentColumnInfo columnInfo = (RealmPaymentColumnInfo) realm.getSchema().getColumnInfo(RealmPayment.class);
    long pkColumnKey = columnInfo.bankIdColKey;
    RealmPayment object = null;
    while (objects.hasNext()) {
      object = (RealmPayment) objects.next();
      // Objects already in the cache were handled earlier in this operation, so a duplicate within
      // one batch is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A live object already managed at this path is not rewritten. Only its existing key is
        // recorded in the cache.
        if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
      } else {
        // Each object's bankId must be new. A duplicate throws here, and rows already written for
        // earlier objects in the loop stay written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$paymentSolution = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$paymentSolution();
      if (realmGet$paymentSolution != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.paymentSolutionColKey, rowIndex, realmGet$paymentSolution, false);
      }
      String realmGet$paymentNaming = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$paymentNaming();
      if (realmGet$paymentNaming != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.paymentNamingColKey, rowIndex, realmGet$paymentNaming, false);
      }
      String realmGet$playStore = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$playStore();
      if (realmGet$playStore != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.playStoreColKey, rowIndex, realmGet$playStore, false);
      }
      String realmGet$bankImageUrl = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankImageUrl();
      if (realmGet$bankImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bankImageUrlColKey, rowIndex, realmGet$bankImageUrl, false);
      }
      String realmGet$kurz = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$kurz();
      if (realmGet$kurz != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.kurzColKey, rowIndex, realmGet$kurz, false);
      }
      String realmGet$securityNumber = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$securityNumber();
      if (realmGet$securityNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.securityNumberColKey, rowIndex, realmGet$securityNumber, false);
      }
      String realmGet$packageAndroid = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$packageAndroid();
      if (realmGet$packageAndroid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.packageAndroidColKey, rowIndex, realmGet$packageAndroid, false);
      }
      String realmGet$app_card_image = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$app_card_image();
      if (realmGet$app_card_image != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.app_card_imageColKey, rowIndex, realmGet$app_card_image, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.wallet_compatibilityColKey, rowIndex, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$wallet_compatibility(), false);
    }
  }

  /**
   * Like insert, but an existing row with the same bankId is reused and overwritten instead of
   * raising a duplicate-key error.
   */
  public static long insertOrUpdate(Realm realm, RealmPayment object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmPayment.class);
    long tableNativePtr = table.getNativePtr();
    RealmPaymentColumnInfo columnInfo = (RealmPaymentColumnInfo) realm.getSchema().getColumnInfo(RealmPayment.class);
    long pkColumnKey = columnInfo.bankIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
    }
    // With no match a new row is created; with a match the found row index is kept and filled
    // below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
    }
    cache.put(object, rowIndex);
    String realmGet$paymentSolution = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$paymentSolution();
    if (realmGet$paymentSolution != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paymentSolutionColKey, rowIndex, realmGet$paymentSolution, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.paymentSolutionColKey, rowIndex, false);
    }
    String realmGet$paymentNaming = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$paymentNaming();
    if (realmGet$paymentNaming != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.paymentNamingColKey, rowIndex, realmGet$paymentNaming, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.paymentNamingColKey, rowIndex, false);
    }
    String realmGet$playStore = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$playStore();
    if (realmGet$playStore != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.playStoreColKey, rowIndex, realmGet$playStore, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.playStoreColKey, rowIndex, false);
    }
    String realmGet$bankImageUrl = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankImageUrl();
    if (realmGet$bankImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bankImageUrlColKey, rowIndex, realmGet$bankImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bankImageUrlColKey, rowIndex, false);
    }
    String realmGet$kurz = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$kurz();
    if (realmGet$kurz != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.kurzColKey, rowIndex, realmGet$kurz, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.kurzColKey, rowIndex, false);
    }
    String realmGet$securityNumber = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$securityNumber();
    if (realmGet$securityNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securityNumberColKey, rowIndex, realmGet$securityNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.securityNumberColKey, rowIndex, false);
    }
    String realmGet$packageAndroid = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$packageAndroid();
    if (realmGet$packageAndroid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.packageAndroidColKey, rowIndex, realmGet$packageAndroid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.packageAndroidColKey, rowIndex, false);
    }
    String realmGet$app_card_image = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$app_card_image();
    if (realmGet$app_card_image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.app_card_imageColKey, rowIndex, realmGet$app_card_image, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.app_card_imageColKey, rowIndex, false);
    }
    // The boolean is written on every path, replacing any stored value.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.wallet_compatibilityColKey, rowIndex, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$wallet_compatibility(), false);
    return rowIndex;
  }

  /**
   * The batch form of insertOrUpdate, with cache and same-Realm skips as in the batch insert.
   * Repeated bankIds across different objects update one row in turn, so the last one wins.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmPayment.class);
    long tableNativePtr = table.getNativePtr();
    RealmPaymentColumnInfo columnInfo = (RealmPaymentColumnInfo) realm.getSchema().getColumnInfo(RealmPayment.class);
    long pkColumnKey = columnInfo.bankIdColKey;
    RealmPayment object = null;
    while (objects.hasNext()) {
      object = (RealmPayment) objects.next();
      // Skips a source already handled in this batch. A different object with the same bankId is
      // not skipped, and overwrites the row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
      }
      if (rowIndex == Table.NO_MATCH) {
        // Creates the row only if the key is absent. Otherwise the row is updated in place without
        // an exception.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankId());
      }
      cache.put(object, rowIndex);
      String realmGet$paymentSolution = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$paymentSolution();
      if (realmGet$paymentSolution != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.paymentSolutionColKey, rowIndex, realmGet$paymentSolution, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.paymentSolutionColKey, rowIndex, false);
      }
      String realmGet$paymentNaming = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$paymentNaming();
      if (realmGet$paymentNaming != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.paymentNamingColKey, rowIndex, realmGet$paymentNaming, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.paymentNamingColKey, rowIndex, false);
      }
      String realmGet$playStore = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$playStore();
      if (realmGet$playStore != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.playStoreColKey, rowIndex, realmGet$playStore, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.playStoreColKey, rowIndex, false);
      }
      String realmGet$bankImageUrl = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$bankImageUrl();
      if (realmGet$bankImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bankImageUrlColKey, rowIndex, realmGet$bankImageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bankImageUrlColKey, rowIndex, false);
      }
      String realmGet$kurz = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$kurz();
      if (realmGet$kurz != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.kurzColKey, rowIndex, realmGet$kurz, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.kurzColKey, rowIndex, false);
      }
      String realmGet$securityNumber = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$securityNumber();
      if (realmGet$securityNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.securityNumberColKey, rowIndex, realmGet$securityNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.securityNumberColKey, rowIndex, false);
      }
      String realmGet$packageAndroid = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$packageAndroid();
      if (realmGet$packageAndroid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.packageAndroidColKey, rowIndex, realmGet$packageAndroid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.packageAndroidColKey, rowIndex, false);
      }
      String realmGet$app_card_image = ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$app_card_image();
      if (realmGet$app_card_image != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.app_card_imageColKey, rowIndex, realmGet$app_card_image, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.app_card_imageColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.wallet_compatibilityColKey, rowIndex, ((ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) object).realmGet$wallet_compatibility(), false);
    }
  }

  /**
   * Copies a managed object into a new unmanaged RealmPayment. currentDepth and maxDepth bound how
   * deep the copy goes; for example, currentDepth 1 with maxDepth 0 returns null.
   */
  public static RealmPayment createDetachedCopy(RealmPayment realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null object or a depth beyond the limit yields null rather than a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    RealmPayment unmanagedObject;
    // On first sight the new plain object is cached with the depth it was reached at.
    if (cachedObject == null) {
      unmanagedObject = new RealmPayment();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // If the cached copy was made at the same or a shallower depth, it is reused. For example,
      // cached at depth 1 and reached again at depth 2, the cached object is returned. If it is
      // reached at depth 0, the fields are copied again and minDepth drops to 0.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmPayment) cachedObject.object;
      }
      unmanagedObject = (RealmPayment) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface unmanagedCopy = (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) unmanagedObject;
    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface realmSource = (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The target is unmanaged, so every field, including the primary key, can be set directly from
    // the source's values.
    unmanagedCopy.realmSet$bankId(realmSource.realmGet$bankId());
    unmanagedCopy.realmSet$paymentSolution(realmSource.realmGet$paymentSolution());
    unmanagedCopy.realmSet$paymentNaming(realmSource.realmGet$paymentNaming());
    unmanagedCopy.realmSet$playStore(realmSource.realmGet$playStore());
    unmanagedCopy.realmSet$bankImageUrl(realmSource.realmGet$bankImageUrl());
    unmanagedCopy.realmSet$kurz(realmSource.realmGet$kurz());
    unmanagedCopy.realmSet$securityNumber(realmSource.realmGet$securityNumber());
    unmanagedCopy.realmSet$packageAndroid(realmSource.realmGet$packageAndroid());
    unmanagedCopy.realmSet$app_card_image(realmSource.realmGet$app_card_image());
    unmanagedCopy.realmSet$wallet_compatibility(realmSource.realmGet$wallet_compatibility());
    return unmanagedObject;
  }

  /**
   * Overwrites an existing row with every field of newObject, including nulls, and returns the
   * proxy that copyOrUpdate found for that row.
   */
  static RealmPayment update(Realm realm, RealmPaymentColumnInfo columnInfo, RealmPayment realmObject, RealmPayment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface realmObjectTarget = (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) realmObject;
    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface realmObjectSource = (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxyInterface) newObject;
    Table table = realm.getTable(RealmPayment.class);
    // The builder collects the full set of columns from the source, so no column keeps its
    // previous value.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The primary key is included first. It equals the key of the row being updated, because
    // copyOrUpdate found the row by this value.
    builder.addInteger(columnInfo.bankIdColKey, realmObjectSource.realmGet$bankId());
    builder.addString(columnInfo.paymentSolutionColKey, realmObjectSource.realmGet$paymentSolution());
    builder.addString(columnInfo.paymentNamingColKey, realmObjectSource.realmGet$paymentNaming());
    builder.addString(columnInfo.playStoreColKey, realmObjectSource.realmGet$playStore());
    builder.addString(columnInfo.bankImageUrlColKey, realmObjectSource.realmGet$bankImageUrl());
    builder.addString(columnInfo.kurzColKey, realmObjectSource.realmGet$kurz());
    builder.addString(columnInfo.securityNumberColKey, realmObjectSource.realmGet$securityNumber());
    builder.addString(columnInfo.packageAndroidColKey, realmObjectSource.realmGet$packageAndroid());
    builder.addString(columnInfo.app_card_imageColKey, realmObjectSource.realmGet$app_card_image());
    builder.addBoolean(columnInfo.wallet_compatibilityColKey, realmObjectSource.realmGet$wallet_compatibility());
    // Applies the collected values to the existing row with the same primary key instead of
    // creating a new one.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object whose row or Realm is no longer valid prints a fixed text instead of reading
    // columns, which would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output looks like RealmPayment =
    // proxy[{bankId:3},{paymentSolution:null},...,{wallet_compatibility:true}], with each field in
    // its own braces.
    StringBuilder stringBuilder = new StringBuilder("RealmPayment = proxy[");
    stringBuilder.append("{bankId:");
    stringBuilder.append(realmGet$bankId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentSolution:");
    // Null strings are printed as the word null. Each optional getter is called twice: once for
    // the test and once for the value.
    stringBuilder.append(realmGet$paymentSolution() != null ? realmGet$paymentSolution() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentNaming:");
    stringBuilder.append(realmGet$paymentNaming() != null ? realmGet$paymentNaming() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{playStore:");
    stringBuilder.append(realmGet$playStore() != null ? realmGet$playStore() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bankImageUrl:");
    stringBuilder.append(realmGet$bankImageUrl() != null ? realmGet$bankImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{kurz:");
    stringBuilder.append(realmGet$kurz() != null ? realmGet$kurz() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{securityNumber:");
    stringBuilder.append(realmGet$securityNumber() != null ? realmGet$securityNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{packageAndroid:");
    stringBuilder.append(realmGet$packageAndroid() != null ? realmGet$packageAndroid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{app_card_image:");
    stringBuilder.append(realmGet$app_card_image() != null ? realmGet$app_card_image() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wallet_compatibility:");
    stringBuilder.append(realmGet$wallet_compatibility());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Gives library code access to the Realm and row behind this object, as the copy and insert
    // methods do through realmGet$proxyState.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash depends on which Realm file, table and row the object points to, not on field
    // values, so editing a field does not change it.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Combines the three parts with the usual 17 and 31 scheme. A null path or table name
    // contributes zero.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit object key into 32 bits by XOR of its high and low halves. For key 5, that
    // is 5 ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another instance of this exact proxy class can be equal. A plain unmanaged RealmPayment
    // is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy aRealmPayment = (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aRealmPayment.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Objects from Realm files at different paths are different, even if their rows hold the same
    // data.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen object and a live object for the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Both Realms must be at the same version, so the same row seen at two different versions
    // compares unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmPayment.proxyState.getRow$realm().getTable().getName();
    // The table names must match before object keys are compared, because keys are only unique
    // within one table.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equality ends with the object key, so two proxies on the same row, table, path and version
    // are equal, whatever their field values.
    if (proxyState.getRow$realm().getObjectKey() != aRealmPayment.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
