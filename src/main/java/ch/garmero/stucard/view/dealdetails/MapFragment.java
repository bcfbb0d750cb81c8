/*
 * Shows the addresses of one deal as markers on an embedded Google map. newInstance stores the
 * deal id and one coordinate in the arguments. onCreate prepares the host activity's toolbar and
 * creates the MapPresenter, which must exist before onCreateView asks it to fetch the deal. The
 * presenter answers through showAddresses, which draws the markers once the map is ready, while
 * each lifecycle callback is passed on to the embedded map view.
 */
package ch.garmero.stucard.view.dealdetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class MapFragment extends Fragment implements MapView {

    @BindView(R.id.mapview) com.google.android.gms.maps.MapView mapView;
    @BindView(R.id.get_direction_location) FloatingActionButton directionsButton;

    /**
     * Set only inside the map-ready callback, so it stays null until an address list has arrived
     * and the map has loaded.
     */
    GoogleMap map;

    private MapPresenter presenter;

    /**
     * The address only supplies the coordinates of the marker whose info window opens when several
     * addresses are shown; the deal id drives both the fetch and the tracking event.
     */
    public static MapFragment newInstance(Address address, String dealId) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putString("dealId", dealId);
        args.putDouble("lat", address.lat());
        args.putDouble("lng", address.lng());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast means this fragment can only be hosted by MainActivity; the up arrow enabled
        // here is handled in onOptionsItemSelected.
        MainActivity activity = (MainActivity) getActivity();
        activity.setToolbarTransparent();
        activity.hideTabs();
        setHasOptionsMenu(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);

        // Created here because the presenter reads context() in its constructor and onCreateView
        // uses it right after.
        presenter = new MapPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button, and the event still goes on to the
        // superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_deal_details_map, container, false);
        ButterKnife.bind(this, rootView);

        // The result is delivered on the main thread later, by which point the map view below has
        // been created.
        presenter.fetchDeal(getArguments().getString("dealId"));

        // The map view needs onCreate forwarded with the saved state; onResume is also called here
        // so it starts before the fragment's own onResume.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        if (getArguments().getString("dealId") != null) {
            Tracker.instance().track(getContext(), "MapNavigation", "id", getArguments().getString("dealId"));
        }
        return rootView;
    }

    /**
     * If the maps library cannot be initialised, the error is logged and nothing is drawn.
     */
    private void updateMap(final List<Address> addresses) {
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            L.e(e);
            return;
        }

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;

                // The my-location layer needs the location permission, so it is switched on only
                // when the check passes.
                if (Util.checkMyLocationPermission(getActivity())) {
                    //noinspection MissingPermission
                    map.setMyLocationEnabled(true);
                }
                // With one address, its info window opens and the camera centres on it at zoom 17.
                if (addresses.size() == 1) {
                    LatLng latLng = new LatLng(addresses.get(0).lat(), addresses.get(0).lng());
                    Marker marker = map.addMarker(new MarkerOptions().position(latLng).title(addresses.get(0).formatted()));
                    marker.showInfoWindow();
                    CameraPosition cameraPosition = new CameraPosition.Builder().
                            target(marker.getPosition()).zoom(17).build();
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                } else {
                    // With several addresses, the camera fits the bounds of all markers with 100
                    // pixels of padding. Only the marker whose coordinates exactly equal those
                    // stored by newInstance opens its info window, e.g. stored 47.0/8.0 matches
                    // only an address at precisely 47.0/8.0.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (Address address : addresses) {
                        LatLng latLng = new LatLng(address.lat(), address.lng());
                        Marker marker = map.addMarker(new MarkerOptions().position(latLng).title(address.formatted()));
                        builder.include(marker.getPosition());
                        if (getArguments().getDouble("lat") == address.lat() && getArguments().getDouble("lng") == address.lng()) {
                            marker.showInfoWindow();
                        }
                    }
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
                    map.animateCamera(cu);
                }
            }
        });
    }

    //region LIFECYCLE
    // -------------------------------------------------
    // LIFECYCLE
    // -------------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
        // The map view does not follow the fragment's lifecycle by itself, so each callback here
        // is passed on to it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    //endregion

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void showAddresses(List<Address> addresses) {
        updateMap(addresses);
    }
}
