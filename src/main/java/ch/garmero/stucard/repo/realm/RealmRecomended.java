/*
 * Stores one recommendation entry built from a RecommenderDealsModel: item id, recommender type
 * and version.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.RecommenderDealsModel;

import io.realm.RealmObject;

public class RealmRecomended extends RealmObject {

    /**
     * There is no primary key, so saving the same item twice adds two rows.
     */
    private int itemId;
    private String recommenderType;
    private String version;

    public RealmRecomended() {

    }

    /**
     * Copies the three model values; there is no method that converts back to the model.
     */
    public RealmRecomended(RecommenderDealsModel dealsModel){
        this.itemId = dealsModel.getItemId();
        this.recommenderType = dealsModel.getRecommenderType();
        this.version = dealsModel.getVersion();
    }

    public int getItemId() {
        return itemId;
    }

    public String getRecommenderType() {
        return recommenderType;
    }

    public String getVersion() {
        return version;
    }
}
