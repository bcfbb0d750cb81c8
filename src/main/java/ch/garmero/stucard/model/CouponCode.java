package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a coupon activation: the code to show.
 */
public class CouponCode {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
