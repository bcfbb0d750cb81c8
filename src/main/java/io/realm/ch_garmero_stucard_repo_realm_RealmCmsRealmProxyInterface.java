/*
 * Declares getter and setter pairs for two object references held by the implementing record: a
 * RealmData and a RealmInfo.
 */
package io.realm;

import ch.garmero.stucard.repo.realm.RealmData;
import ch.garmero.stucard.repo.realm.RealmInfo;

public interface ch_garmero_stucard_repo_realm_RealmCmsRealmProxyInterface {
    public RealmData realmGet$data();
    public void realmSet$data(RealmData value);
    public RealmInfo realmGet$info();
    public void realmSet$info(RealmInfo value);
}
