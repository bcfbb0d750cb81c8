package ch.garmero.stucard.view.about.credits;

import ch.garmero.stucard.model.Library;
import ch.garmero.stucard.util.L;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditsPresenter {

    private final CreditsView view;

    public CreditsPresenter(CreditsView view) {
        this.view = view;
    }

    public void fetchLibraries() {
        ArrayList<Library> libraries = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("libraries");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                L.d("title: " + jo_inside.getString("title"));
                // getString throws JSONException if any of the four keys is missing, which stops
                // the loop at that entry.
                libraries.add(new Library(jo_inside.getString("title"), jo_inside.getString("link"), jo_inside.getString("copyright"), jo_inside.getString("licence")));
            }

        } catch (JSONException e) {
            // After a parse error, the entries read so far are kept and still shown, so the list
            // can be partial or empty.
            e.printStackTrace();
        }
        view.showCredits(libraries);
    }

    private String loadJSONFromAsset() {
        String json;
        try {

            InputStream is = view.context().getAssets().open("libraries.json");

            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
