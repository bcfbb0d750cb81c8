// Stand-in for Realm Java's io.realm.RealmResults, over the in-memory tables of the Realm stand-in.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A read-only snapshot of query results; it does not follow later changes. The elements are the
 * stored objects themselves.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /**
     * A sorted copy; nulls come first when ascending, as in Realm. Equal values keep their order.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(row -> (Comparable<Object>) Realm.value(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(sortOrder == Sort.ASCENDING ? order : order.reversed());
        return new RealmResults<>(sorted);
    }

    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(new ArrayList<>(rows));
    }

    /**
     * Removes these objects from their tables. Lists that link to them keep them.
     */
    public boolean deleteAllFromRealm() {
        for (E row : rows) {
            Realm.table(row.getClass()).removeIf(stored -> stored == row);
        }
        return !rows.isEmpty();
    }
}
