// Stand-in for Realm Java's io.realm.RealmModel, used by the Realm stand-in.
package io.realm;

/**
 * Marks a model class; RealmObject implements it.
 */
public interface RealmModel {
}
