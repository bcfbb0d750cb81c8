// Stand-in for Realm Java's io.realm.Sort, used by the Realm stand-in.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
