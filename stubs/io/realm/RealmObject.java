// Stand-in for Realm Java's io.realm.RealmObject, used by the Realm stand-in.
package io.realm;

/**
 * Base class of the app's model classes. It holds no state: the Realm stand-in reads and writes the
 * model fields directly.
 */
public abstract class RealmObject implements RealmModel {
}
