package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Generic status reply. activation_code is only sent by the password reset code request.
 */
public class MyResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("activation_code")
    private String activationCode;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getActivationCode() {
        return activationCode;
    }
}
