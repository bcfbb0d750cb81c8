// Stand-in for Realm Java's io.realm.RealmList, used by the Realm stand-in.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list. The Realm stand-in stores a fresh RealmList for every list field it copies.
 */
public class RealmList<E> extends ArrayList<E> {
}
