// Stand-in for Realm Java's io.realm.OrderedRealmCollectionSnapshot, over the Realm stand-in.
package io.realm;

import java.util.List;

/**
 * The objects that a result held when the snapshot was taken; objects stored later are not in it.
 */
public class OrderedRealmCollectionSnapshot<E> extends RealmResults<E> {

    OrderedRealmCollectionSnapshot(List<E> rows) {
        super(rows);
    }
}
