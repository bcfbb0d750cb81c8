/*
 * Keeps the bank list and the user's own bank in Realm in step with the banks API and answers
 * lookups from the local copy. sync fetches all banks and upserts them; getMyBank fetches the
 * user's bank and replaces the single stored user bank. The static helpers each open the default
 * Realm, read one value and close it again, returning an empty string when the bank or field is
 * missing; the Observable methods hand results to callers instead of storing them.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.Bank;
import ch.garmero.stucard.model.UserBank;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.BanksApi;
import ch.garmero.stucard.repo.realm.RealmBank;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmUser;
import ch.garmero.stucard.repo.realm.RealmUserBank;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Banks {

    private Context context;
    private BanksApi api;

    public Banks(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, BanksApi.class));
    }

    private Banks(Context context, BanksApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Looks up a bank by id and converts it with toBank before reading the code; for an id with no
     * stored bank it returns "" rather than null.
     */
    public static String getUserBankCode(Context context, int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmBank dbBank = realm.where(RealmBank.class)
                .equalTo("id", id)
                .findFirst();
        // Closes the Realm on this early return too, since each call opens its own instance.
        if (dbBank == null) {
            realm.close();
            return "";
        }
        String code = dbBank.toBank().getCode();
        realm.close();
        return code != null ? code : "";
    }

    /**
     * Same lookup as getUserBankCode, returning the onboarding url or "" when the bank or url is
     * missing.
     */
    public static String getBankURL(Context context, int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmBank dbBank = realm.where(RealmBank.class)
                .equalTo("id", id)
                .findFirst();
        if (dbBank == null) {
            realm.close();
            return "";
        }
        String onboardingUrl = dbBank.toBank().getOnboardingUrl();
        realm.close();
        return onboardingUrl != null ? onboardingUrl : "";
    }



    /**
     * Same lookup, returning the onboarding text or "".
     */
    public static String getBankOnboardingText(Context context, int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmBank dbBank = realm.where(RealmBank.class)
                .equalTo("id", id)
                .findFirst();
        if (dbBank == null) {
            realm.close();
            return "";
        }
        String onboardingText = dbBank.toBank().getOnboardingText();
        realm.close();
        return onboardingText != null ? onboardingText : "";
    }
    /**
     * Same lookup, returning the onboarding button label or "".
     */
    public static String getBankOnboardingButton(Context context, int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmBank dbBank = realm.where(RealmBank.class)
                .equalTo("id", id)
                .findFirst();

        if (dbBank == null) {
            realm.close();
            return "";
        }
        String onboardingButton = dbBank.toBank().getOnboardingButton();
        realm.close();
        return onboardingButton != null ? onboardingButton : "";

    }
    
    
    
    
    
    /**
     * Only refreshes the full bank list; the user's own bank is fetched separately through
     * getMyBank.
     */
    public void sync() {
        getBanks();
    }

    public static boolean isMyBankEmpty(Context context) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmUserBank> bankList = realm.where(RealmUserBank.class).findAll();
        boolean empty = bankList.isEmpty();
        realm.close();
        return empty;
    }

    /**
     * Returns true only when a user is stored and its bank id is positive, so a bank id of 0 or no
     * stored user gives false.
     */
    public static boolean userBankId(Context context){

        Realm realm = Realm.getDefaultInstance();
        if(realm.where(RealmUser.class).findFirst()==null){
            realm.close();
            return false;
        }

        int userBankId = realm.where(RealmUser.class).findFirst().getBankId();
        boolean result = userBankId > 0;
        realm.close();
        return result;

    }

    /**
     * Deletes every stored user bank inside a transaction, leaving the table empty so
     * isMyBankEmpty then returns true.
     */
    public static void removeMyBank(Context context) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmUserBank.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    public void getMyBank() {
        // Both threads are io, so saveBank runs off the main thread; failures are dropped silently
        // and the stored bank stays unchanged.
        api.getUserBank(Prefs.getToken(context), Prefs.getTypeOfUser(context)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<UserBank>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserBank userBank) {
                saveBank(userBank);

            }
        });
    }

    /**
     * Clears the table before inserting, so at most one user bank is stored at a time; the table
     * is empty at that point, so a plain copyToRealm is enough.
     */
    private void saveBank(UserBank userBank) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(RealmUserBank.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(new RealmUserBank(userBank));
        realm.commitTransaction();
        realm.close();
    }

    private void getBanks() {
        // Errors are logged through L and leave the stored banks as they were.
        api.updatesBanks().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<List<Bank>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                L.e(e);
            }

            @Override
            public void onNext(List<Bank> banks) {
                saveBanks(banks);

            }
        });
    }


   /**
    * Returns the request unsubscribed and without schedulers, so the caller decides the threads
    * and handles the result; nothing is saved to Realm.
    */
   public Observable<UserBank> getBankOnUI() {
            return api.getUserBank(Prefs.getToken(context), Prefs.getTypeOfUser(context));
   }

    /**
     * Converts each Realm result with toBank into an ArrayList sized to the result count, so
     * subscribers receive Bank objects rather than Realm rows.
     */
    public Observable<List<Bank>> getAllBanks() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmBank>>() {
            @Override
            public RealmResults<RealmBank> call(Realm realm) {
                return realm.where(RealmBank.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmBank>, List<Bank>>() {
            @Override
            public List<Bank> call(RealmResults<RealmBank> realmResults) {
                List<Bank> banks = new ArrayList<>(realmResults.size());
                for (RealmBank r : realmResults) {
                    banks.add(r.toBank());
                }
                return banks;
            }
        });
    }
    
    public Observable<UserBank> getMyBankFromRealm() {
        return RealmObservable.object(context, new Func1<Realm, RealmUserBank>() {
            @Override
            public RealmUserBank call(Realm realm) {
                return realm.where(RealmUserBank.class).findFirst();
            }
        }).map(new Func1<RealmUserBank, UserBank>() {
            @Override
            public UserBank call(RealmUserBank db) {
                return db.toUserBank();
            }
        });
    }

    /**
     * Upserts by primary key in one transaction, so banks missing from the server response stay
     * stored.
     */
    private void saveBanks(List<Bank> banks) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Bank bank : banks) {
            realm.copyToRealmOrUpdate(new RealmBank(bank));
        }
        realm.commitTransaction();
        realm.close();
    }


    public static String getBankUrl(Context context) {
        Realm realm = Realm.getDefaultInstance();
        RealmUserBank userBank = realm.where(RealmUserBank.class).findFirst();

        // Picks the German url when the saved language is GERMAN and the French url for any other
        // language; with no stored user bank it returns "".
        String url = userBank != null ? Prefs.getLanguage(context) == Language.GERMAN ? userBank.toUserBank().getBankUrlDe() : userBank.toUserBank().getBankUrlFr() : "";
        realm.close();
        return url;
    }
}
