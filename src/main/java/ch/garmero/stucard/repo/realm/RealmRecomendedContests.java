/*
 * Stores a recommended contest as an item id with a numeric strength, one row per item because
 * item is the primary key.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmRecomendedContests extends RealmObject {
    @PrimaryKey
    private int item;
    /**
     * A plain double with no range check in this class.
     */
    private double strength;

    public RealmRecomendedContests() {
    }

    public RealmRecomendedContests(int item, double strength){
        this.item = item;
        this.strength = strength;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public double getStrength() {
        return strength;
    }

    public void setStrength(double strength) {
        this.strength = strength;
    }
}
