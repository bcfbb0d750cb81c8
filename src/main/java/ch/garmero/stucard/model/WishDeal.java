/*
 * Pairs a deal id with a type string; toString joins them as "id: type: ", for example "42: deal:
 * ".
 */
package ch.garmero.stucard.model;

public class WishDeal {
    private String dealId;

    private String type;

    public WishDeal(String dealId, String type) {
        this.dealId = dealId;
        this.type = type;
    }

    public String id() {
        return dealId;
    }

    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return dealId + ": " + type + ": ";
    }
}
