/*
 * Plain holder for a uri and a content string, which Gson reads and writes under the same key
 * names; both have getters and setters.
 */
package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

public class BanModel {

    @SerializedName("uri")
    private String uri;
    @SerializedName("content")
    private String content;

    public BanModel(String uri, String content) {
        this.uri = uri;
        this.content = content;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUri() {
        return uri;
    }

    public String getContent() {
        return content;
    }
}
