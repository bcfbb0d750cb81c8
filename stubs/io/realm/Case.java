// Stand-in for Realm Java's io.realm.Case, used by the Realm stand-in.
package io.realm;

/**
 * How RealmQuery.equalTo compares Strings.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
