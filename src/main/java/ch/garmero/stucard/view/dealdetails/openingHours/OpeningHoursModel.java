package ch.garmero.stucard.view.dealdetails.openingHours;

/**
 * One row of the opening hours list: the day name and its hours.
 */
public class OpeningHoursModel {
    private String dayName;
    private String dayHours;

    public OpeningHoursModel(String dayName, String dayHours) {
        this.dayName = dayName;
        this.dayHours = dayHours;
    }

    public String getDayName() {
        return dayName;
    }

    public String getDayHours() {
        return dayHours;
    }
}
