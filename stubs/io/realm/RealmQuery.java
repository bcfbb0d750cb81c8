// Stand-in for Realm Java's io.realm.RealmQuery, over the in-memory tables of the Realm stand-in.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A query on one model class. Conditions are joined by AND; or() starts a new alternative, so AND
 * binds tighter, and beginGroup/endGroup nest as brackets. A field name may follow links with dots,
 * such as "category.name"; through a list, such as "tags.tag", any element may match.
 */
public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    /**
     * Open groups, innermost first. A group is a list of OR-ed alternatives, each a list of AND-ed
     * conditions; an empty group matches everything.
     */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.push(newGroup());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(row -> any(row, fieldName, v -> casing == Case.INSENSITIVE && v != null
                ? ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(row -> any(row, fieldName, v -> Objects.equals(v, value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(row -> any(row, fieldName, v -> Objects.equals(v, value)));
    }

    /**
     * For a list field: true when the list has no elements.
     */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(row -> ((List<?>) Realm.value(row, fieldName)).isEmpty());
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        return add(row -> matches(group, row));
    }

    /**
     * The matching stored objects in the order they were stored.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (Object row : Realm.table(clazz)) {
            if (matches(groups.getLast(), row)) {
                rows.add((E) row);
            }
        }
        return new RealmResults<>(rows);
    }

    /**
     * Null when nothing matches.
     */
    @SuppressWarnings("unchecked")
    public E findFirst() {
        for (Object row : Realm.table(clazz)) {
            if (matches(groups.getLast(), row)) {
                return (E) row;
            }
        }
        return null;
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object row) {
        for (List<Predicate<Object>> alternative : group) {
            if (alternative.stream().allMatch(condition -> condition.test(row))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the dotted path from row. A null link matches nothing.
     */
    private static boolean any(Object row, String path, Predicate<Object> test) {
        int dot = path.indexOf('.');
        Object value = Realm.value(row, dot < 0 ? path : path.substring(0, dot));
        if (dot < 0) {
            return test.test(value);
        }
        String rest = path.substring(dot + 1);
        if (value instanceof List) {
            return ((List<?>) value).stream().anyMatch(item -> any(item, rest, test));
        }
        return value != null && any(value, rest, test);
    }
}
