/*
 * Holds a contest in Realm and converts it to and from the model Contest; the contest has text in
 * two languages, a category, tag, mood and answer lists, and like and participation flags. The
 * Contest constructor copies the scalar values and gives each list a new empty RealmList. It then
 * wraps every tag string, every mood string and every AnswerModel into RealmTag, RealmMood and
 * RealmAnswer items. toContest walks the same lists in stored order to rebuild plain ArrayLists
 * and a model Category. All reads and writes go through the realmGet$ and realmSet$ accessors.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.AnswerModel;
import ch.garmero.stucard.model.Contest;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.ch_garmero_stucard_repo_realm_RealmContestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

public class RealmContest extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmContestRealmProxyInterface {

    @PrimaryKey
    @Required
    private String id;
    private String title;
    private String titleFr;
    private String teaser;
    private String teaserFr;
    private String text;
    private String textFr;
    private String location;
    private String type;
    private int typeId;
    private String question;
    private RealmList<RealmAnswer> answerRealmList;
    /**
     * This Category is the one in this package, not the model Category; the two are converted
     * through id() and name() in both directions.
     */
    private Category category;
    private String logo;
    private String date;
    private boolean like;
    private boolean isParticipated;
    private RealmList<RealmTag> tags;
    private RealmList<RealmMood> moods;

    public RealmContest(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * contest and contest.category() must be non-null, or a NullPointerException follows. Null
     * tag, mood image or answer lists are allowed and leave the matching RealmList empty.
     */
    public RealmContest(Contest contest){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(contest.getId());
        realmSet$title(contest.title());
        realmSet$titleFr(contest.titleFr());
        realmSet$teaser(contest.teaser());
        realmSet$teaserFr(contest.teaserFr());
        realmSet$text(contest.text());
        realmSet$textFr(contest.textFr());
        realmSet$location(contest.location());
        realmSet$type(contest.type());
        realmSet$typeId(contest.getTypeId());
        realmSet$question(contest.question());
        realmSet$isParticipated(contest.isParticipated());
        // The list must exist before the loop, because each tag is appended through
        // realmGet$tags(); moods and answers below follow the same order of creating first and
        // then filling.
        realmSet$tags(new RealmList<RealmTag>());

        if(null!=contest.tags()) {
            for (String item : contest.tags()) {
                RealmTag realmTag = new RealmTag(item);
                realmGet$tags().add(realmTag);
            }
        }
        // Builds a separate repo Category from the model category's id and name instead of storing
        // the model object.
        realmSet$category(new Category(contest.category().id(), contest.category().name()));
        realmSet$logo(contest.logo());
        realmSet$date(contest.date());
        realmSet$moods(new RealmList<RealmMood>());
        realmSet$answerRealmList(new RealmList<RealmAnswer>());


        if(null!=contest.getMoodImage()){
            for (String moods :
                    contest.getMoodImage()) {
                RealmMood realMood = new RealmMood(moods);
                realmGet$moods().add(realMood);
            }
        }

        if (null != contest.getAnswerList()){
            for (AnswerModel type :
                    contest.getAnswerList()) {
                // Each answer keeps only its id, answer text and French answer text. Answers are
                // appended in list order, so two AnswerModels give two RealmAnswers at index 0 and
                // 1.
                RealmAnswer answer = new RealmAnswer(type.getId(),type.getAnswer(),type.getAnswerFr());
                realmGet$answerRealmList().add(answer);
            }
        }

        realmSet$like(contest.isLiked());

    }
    public String getId() {
        return realmGet$id();
    }

    /**
     * Builds new ArrayLists on each call, so edits to the returned Contest's lists leave the
     * stored lists unchanged. It iterates tags, moods and answers and reads the category without
     * null checks, so all four must be set, as the Contest constructor does; an object made with
     * the no-arg constructor has them null.
     */
    public  Contest toContest(){

        ArrayList<AnswerModel> answerModelArrayList = new ArrayList<>();
        ArrayList<String>tag = new ArrayList<>();
        ArrayList<String>moods= new ArrayList<>();

        // The cast is needed because realmGet$tags() returns a raw RealmList; items are read in
        // stored order.
        for (RealmTag item : (RealmList<RealmTag>) realmGet$tags()) {
            tag.add(item.toTag());
        }

        for (RealmMood item : (RealmList<RealmMood>) realmGet$moods()) {
            moods.add(item.getMood());
        }

        for (RealmAnswer answer : (RealmList<RealmAnswer>) realmGet$answerRealmList()) {
            answerModelArrayList.add(answer.toAnswer());
        }

        ch.garmero.stucard.model.Category category = new ch.garmero.stucard.model.Category(realmGet$category().id(),realmGet$category().name());

        // The arguments follow the Contest constructor's order: the tag list comes after question,
        // and moods and answers come after date. Keep this call in step with that constructor
        // whenever fields change.
        return new Contest(realmGet$id(),realmGet$title(),realmGet$titleFr(),realmGet$teaser(),realmGet$teaserFr(),realmGet$text(),realmGet$textFr(),realmGet$location(),realmGet$type(),realmGet$typeId(),realmGet$question(),tag, category, realmGet$logo(), realmGet$date(), moods, answerModelArrayList, realmGet$like(), realmGet$isParticipated());
    }

    /**
     * Public wrapper over the participation flag; setParticipated below writes the flag through
     * realmSet$isParticipated.
     */
    public boolean isParticipated() {
        return realmGet$isParticipated();

    }

    public void setParticipated(boolean participated) {
    realmSet$isParticipated(participated);
    }

    /**
     * The list accessors use raw RealmList, so element types depend on what callers pass; the
     * Contest constructor passes RealmAnswer, RealmMood and RealmTag lists.
     */
    public RealmList realmGet$answerRealmList() {
        return answerRealmList;
    }

    public Category realmGet$category() {
        return category;
    }

    public String realmGet$date() {
        return date;
    }

    public String realmGet$id() {
        return id;
    }

    public boolean realmGet$isParticipated() {
        return isParticipated;
    }

    public boolean realmGet$like() {
        return like;
    }

    public String realmGet$location() {
        return location;
    }

    public String realmGet$logo() {
        return logo;
    }

    public RealmList realmGet$moods() {
        return moods;
    }

    public String realmGet$question() {
        return question;
    }

    public RealmList realmGet$tags() {
        return tags;
    }

    public String realmGet$teaser() {
        return teaser;
    }

    public String realmGet$teaserFr() {
        return teaserFr;
    }

    public String realmGet$text() {
        return text;
    }

    public String realmGet$textFr() {
        return textFr;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$titleFr() {
        return titleFr;
    }

    public String realmGet$type() {
        return type;
    }

    public int realmGet$typeId() {
        return typeId;
    }

    public void realmSet$answerRealmList(RealmList answerRealmList) {
        this.answerRealmList = answerRealmList;
    }

    public void realmSet$category(Category category) {
        this.category = category;
    }

    public void realmSet$date(String date) {
        this.date =date;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$isParticipated(boolean isParticipated) {
        this.isParticipated = isParticipated;
    }

    public void realmSet$like(boolean like) {
        this.like = like;
    }

    public void realmSet$location(String location) {
        this.location = location;
    }

    public void realmSet$logo(String logo) {
        this.logo = logo;
    }

    public void realmSet$moods(RealmList moods) {
        this.moods = moods;
    }

    public void realmSet$question(String question) {
        this.question = question;
    }

    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    public void realmSet$teaser(String teaser) {
        this.teaser=teaser;
    }

    public void realmSet$teaserFr(String teaserFr) {
        this.teaserFr = teaserFr;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }

    public void realmSet$textFr(String textFr) {
        this.textFr = textFr;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$titleFr(String titleFr) {
        this.titleFr = titleFr;
    }

    public void realmSet$type(String type) {
        this.type =type;
    }

    public void realmSet$typeId(int typeId) {
        this.typeId = typeId;
    }
}
