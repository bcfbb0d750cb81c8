/*
 * Stores one carousel entry in Realm without a primary key, so nothing in this class stops two
 * rows from sharing a carouselId. The package-private constructor copies every Carousel field, and
 * the getters expose each field for reading. toCarousel rebuilds a Carousel from the same ten
 * values.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Carousel;

import io.realm.RealmObject;

public class RealmCarousel extends RealmObject {

    private String carouselId;

    /**
     * Start and end dates are kept as strings exactly as Carousel supplies them, with no parsing
     * or validation here.
     */
    private String startDate;

    private String endDate;

    private int maxAge;

    private int minAge;

    private int priority;

    private String mood;

    private String carouselItemType;

    private String carouselItemValue;

    private String language;

    public RealmCarousel() {
    }

    RealmCarousel(Carousel carousel) {
        carouselId = carousel.getCarouselId();
        startDate = carousel.getStartDate();
        endDate = carousel.getEndDate();
        maxAge = carousel.getMaxAge();
        minAge = carousel.getMinAge();
        priority = carousel.getPriority();
        mood = carousel.getMood();
        carouselItemType = carousel.getCarouselItemType();
        carouselItemValue = carousel.getCarouselItemValue();
        language = carousel.getLanguage();
    }

    public String getCarouselId() {
        return carouselId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getPriority() {
        return priority;
    }

    public String getMood() {
        return mood;
    }

    public String getCarouselItemType() {
        return carouselItemType;
    }

    public String getCarouselItemValue() {
        return carouselItemValue;
    }

    public String getLanguage() {
        return language;
    }

    public Carousel toCarousel() {

        // maxAge comes before minAge here, matching the fields. Both are ints, so swapping them
        // would compile and silently mix up the age bounds.
        return new Carousel(carouselId, startDate, endDate, maxAge, minAge, priority, mood, carouselItemType, carouselItemValue, language);
    }
}
