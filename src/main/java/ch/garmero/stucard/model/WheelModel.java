/*
 * Holds one option of a wheel as parsed from JSON by Gson through the SerializedName keys,
 * carrying its winning weight and the payload attached to it: a deal, coupon, contest or content
 * list. type() reports which payload is present, and the getters expose the parsed values.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WheelModel {
    @SerializedName("id")
    private int id;

    @SerializedName("price_type")
    private String priceType;
    
    @SerializedName("object_type")
    private String objectType;
    
    @SerializedName("object_id")
    private int objectId;

    @SerializedName("winning_chance_weight")
    private int winWeight;

    @SerializedName("deal")
    private Deal deal;

    @SerializedName("coupon")
    private Coupon coupon;

    @SerializedName("content")
    private List<String> content;

    @SerializedName("contest")
    private Contest contest;
    
    /**
     * Sets only id, price type and object id; every other field stays null or zero until Gson
     * fills it or setCoupon is called.
     */
    public WheelModel(int id, String priceType, int objectId) {
        this.id = id;
        this.priceType = priceType;
        this.objectId = objectId;
    }

    public int getId() {
        return id;
    }

    public String getPriceType() {
        return priceType;
    }

    public int getObjectId() {
        return objectId;
    }

    /**
     * Checks the payloads in the fixed order deal, coupon, contest, so an option with both a deal
     * and a coupon reports "deal"; with none of the three it reports "content" even if the content
     * list is null.
     */
    public String type() {
        return deal != null ? "deal" : (coupon != null ? "coupon" : (contest != null ? "contest" : "content"));
    }

    public int getWinWeight() {
        return winWeight;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public Deal getDeal() {
        return deal;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public Contest getContest() {
        return contest;
    }

    public String getObjectType() {
        return objectType;
    }

    public List<String> getContent() {
        return content;
    }
}
