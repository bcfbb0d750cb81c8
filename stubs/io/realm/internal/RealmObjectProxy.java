// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, used by the Realm stand-in.
package io.realm.internal;

/**
 * Implemented by the proxies Realm generates for managed objects. The stand-in stores plain model
 * instances, so no class implements it and the models' instanceof checks are false.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
