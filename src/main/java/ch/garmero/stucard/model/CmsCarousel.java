package ch.garmero.stucard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One slide of a CMS page carousel. id and image must be non-null; link is a deep link.
 */
public class CmsCarousel implements Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    @SerializedName("order_number")
    private Integer orderNumber;
    @SerializedName("link")
    private String link;

    public CmsCarousel(Integer id, String image, Integer orderNumber, String link) {
        this.id = id;
        this.image = image;
        this.orderNumber = orderNumber;
        this.link = link;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getLink() {
        return link;
    }
}
