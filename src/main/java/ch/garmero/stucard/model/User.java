package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login and register response. When status is false only message is read; otherwise token,
 * user_type and the user profile are.
 */
public class User {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("token")
    private String token;
    /**
     * "active", "temporary" or "guest". Callers switch on it, so it must not be null.
     */
    @SerializedName("user_type")
    private String userType;
    @SerializedName("user")
    private UserInfo userInfo;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getUserType() {
        return userType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
