package ch.garmero.stucard.util;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.Offer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Filters offers, contests, deals and coupons by a search query
 */
public class Search {

    /**
     * Search function for deals and contests working with a separated
     * words list. This function can separate the query string in smallest
     * unit.
     *
     * @param query  Search query string
     * @param offers the list with all contests and deals
     * @return List<Offer>
     **/
    public static List<Offer> getMatchingResultsForOffers(String query, List<Offer> offers) {
        // Always a new list, so the caller may change it without touching the input list. The
        // query must not be null, since isEmpty is called on it.
        List<Offer> matches = new ArrayList<>();

        // if the search term is empty
        if (query.isEmpty()) {
            // let all the deals and contests pass
            matches.addAll(offers);
            return matches;
        }

        // create a separated word set with no duplicates to work more detailed
        final Set<String> separatedWordsWithoutDuplicates = getSeparatedWordsWithoutDuplicates(query);

        // loops through the list to match a contest or a deal
        for (Offer offer : offers) {
            // With a non-empty query, offers that are neither a Contest nor a Deal are left out,
            // while an empty query lets them through.
            if (offer instanceof Contest) {
                if (matchesContest(separatedWordsWithoutDuplicates, (Contest) offer)) {
                    matches.add(offer);
                }
            } else if (offer instanceof Deal) {
                if (matchesDeal(separatedWordsWithoutDuplicates, (Deal) offer)) {
                    matches.add(offer);
                }
            }
        }

        return matches;
    }

    /**
     * Same function as above but only for the contests
     *
     * @param query   Search query string
     * @param contest the list of all contests
     * @return List<Contest>
     **/
    public static List<Contest> getMatchingResultsForContests(String query, List<Contest> contest) {
        List<Contest> matches = new ArrayList<>();

        // Only the empty string returns early here; a query of spaces alone gives an empty word
        // set below, and then every contest matches as well.
        if (query.isEmpty()) {
            matches.addAll(contest);
            return matches;
        }

        final Set<String> separatedWordsWithoutDuplicates = getSeparatedWordsWithoutDuplicates(query);

        for (Contest contests : contest) {
            if (matchesContest(separatedWordsWithoutDuplicates, contests)) {
                matches.add(contests);
            }
        }
        return matches;
    }

    /**
     * Same function as above but only for the deals
     *
     * @param query Search query string
     * @param deal  the list of all deals
     * @return List<Deal>
     **/
    public static List<Deal> getMatchingResultsForDeals(String query, List<Deal> deal) {
        List<Deal> matches = new ArrayList<>();

        // Same early return as for contests: an empty query keeps every deal in its original
        // order.
        if (query.isEmpty()) {
            matches.addAll(deal);
            return matches;
        }

        final Set<String> separatedWordsWithoutDuplicates = getSeparatedWordsWithoutDuplicates(query);

        for (Deal deals : deal) {
            if (matchesDeal(separatedWordsWithoutDuplicates, deals)) {
                matches.add(deals);
            }
        }
        return matches;
    }

    /**
     * Same function as above but only for the coupons
     *
     * @param query   Search query string
     * @param coupons the list of all coupons
     * @return List<Coupon>
     **/
    public static List<Coupon> getMatchingResultsForCoupons(String query, List<Coupon> coupons) {
        List<Coupon> matches = new ArrayList<>();

        if (query.isEmpty()) {
            matches.addAll(coupons);
            return matches;
        }

        final Set<String> separatedWordsWithoutDuplicates = getSeparatedWordsWithoutDuplicates(query);

        for (Coupon coupon : coupons) {
            if (matchCoupon(separatedWordsWithoutDuplicates, coupon)) {
                matches.add(coupon);
            }
        }

        return matches;
    }

    /**
     * Function to decide if a contest with it's features
     * is matching with the search term
     *
     * @param separatedWordsWithoutDuplicates the word list without any
     *                                        duplicates and empty entries
     * @param contest                         the contest to search in
     * @return boolean
     */
    private static boolean matchesContest(final Set<String> separatedWordsWithoutDuplicates, Contest contest) {
        // A contest matches only if every word occurs as a substring of at least one field, e.g.
        // "pizza zurich" needs "pizza" in one field and "zurich" in the same or another. An empty
        // word set matches every contest.
        for (String word : separatedWordsWithoutDuplicates) {
            if (contest.title().toLowerCase().contains(word)
                    || contest.text().toLowerCase().contains(word)
                    || contest.location().toLowerCase().contains(word)
                    || contest.tags().toString().toLowerCase().contains(word)
                    || contest.category().toString().toLowerCase().contains(word)) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Same function as above but only for deals
     *
     * @param separatedWordsWithoutDuplicates the word list without any
     *                                        duplicates and empty entries
     * @param deal                            the deal to search in
     * @return boolean
     **/
    private static boolean matchesDeal(final Set<String> separatedWordsWithoutDuplicates, Deal deal) {
        // Same rule as for contests, each word must hit at least one of these deal fields, or the
        // deal is dropped.
        for (String word : separatedWordsWithoutDuplicates) {
            if (deal.title().toLowerCase().contains(word)
                    || deal.partner().toLowerCase().contains(word)
                    || deal.description().toLowerCase().contains(word)
                    || deal.tags().toString().toLowerCase().contains(word)
                    || deal.addresses().toString().toLowerCase().contains(word)) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Same function as above but only for coupons
     *
     * @param separatedWordsWithoutDuplicates the searched word list
     * @param coupon                          the coupon to be searched in
     * @return boolean
     */
    private static boolean matchCoupon(Set<String> separatedWordsWithoutDuplicates, Coupon coupon) {
        // Same all-words rule as for contests and deals, checked against the coupon fields.
        for (String word : separatedWordsWithoutDuplicates) {
            if (coupon.getCouponName().toLowerCase().contains(word)
                    || coupon.getCouponDescription().toLowerCase().contains(word)
                    || coupon.getTitle().toLowerCase().contains(word)
                    || coupon.getDescription().toLowerCase().contains(word)
                    || coupon.getActivateStatus().toLowerCase().contains(word)) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Function to get all the lower-cased separated words in a hash set to remove
     * all duplicates and empty entries
     *
     * @param query the search term
     * @return Set<String>
     */
    protected static Set<String> getSeparatedWordsWithoutDuplicates(String query) {
        // Splits on single spaces only, so "Pizza  pizza" yields "pizza", "" and "pizza", which
        // the set reduces to {"pizza", ""}. Tabs and other whitespace stay inside a word.
        final Set<String> separatedWordsWithoutDuplicates = new HashSet<>(Arrays.asList(query.toLowerCase().split(" ")));
        // Runs of spaces and a leading space leave empty entries; an empty word would be contained
        // in every field and match everything.
        separatedWordsWithoutDuplicates.remove("");
        return separatedWordsWithoutDuplicates;
    }
}
