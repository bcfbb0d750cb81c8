package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a deal code request. A null code means failure, and message is shown instead.
 */
public class DealCode {
    @SerializedName("code")
    private String code;
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
