package io.realm;

/**
 * userId, couponId and couponStatus are Strings and may be null.
 */
public interface ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$couponId();
    public void realmSet$couponId(String value);
    public String realmGet$couponStatus();
    public void realmSet$couponStatus(String value);
}
