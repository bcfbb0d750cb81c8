/*
 * Callbacks the contests presenter drives: showing lists, sync outcome, and whether a contest
 * filter is active.
 */
package ch.garmero.stucard.view.contests;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface ContestsView extends View {
    void showContests(List<Contest> contest);
    void contestFinished(boolean success);
    void isFilterEnable(boolean enable);
}
