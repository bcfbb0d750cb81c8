// Stand-in for Realm Java's io.realm.RealmConfiguration, used by the Realm stand-in.
package io.realm;

/**
 * The in-memory store has no file and no schema to migrate, so a configuration carries nothing.
 */
public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder name(String filename) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
