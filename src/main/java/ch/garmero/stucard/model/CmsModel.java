package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A CMS page: its header info and its data. CmsFragment passes it in a bundle, so it and
 * everything it holds are Serializable.
 */
public class CmsModel implements Serializable {
    @SerializedName("info")
    private Info info;
    @SerializedName("data")
    private Data data;

    public CmsModel(Info info, Data data) {
        this.info = info;
        this.data = data;
    }

    public Info getInfo() {
        return info;
    }

    public Data getData() {
        return data;
    }
}
