package ch.garmero.stucard.model;

public class Library {
    private String title;
    private String link;
    private String copyright;
    private String licence;

    public Library(String title, String link, String copyright, String licence) {
        this.title = title;
        this.link = link;
        this.copyright = copyright;
        this.licence = licence;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getLicence() {
        return licence;
    }
}
