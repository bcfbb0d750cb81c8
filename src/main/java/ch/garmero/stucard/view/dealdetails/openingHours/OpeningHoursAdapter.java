/*
 * Feeds an ExpandableListView with opening hours. Each group is a status title from lstGroups, and
 * its child rows come from lstItemsGroups under that same title as key. Every group header shows
 * the same text for today and is coloured green when isOpen is true and red otherwise. The
 * children are OpeningHoursModel objects, each showing a day name and its hours.
 */
package ch.garmero.stucard.view.dealdetails.openingHours;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import ch.garmero.stucard.R;

import java.util.HashMap;
import java.util.List;

public class OpeningHoursAdapter extends BaseExpandableListAdapter {

    String todayOpeningHour;
    boolean isOpen;
    private Context context;
    private List<String> lstGroups;
    /**
     * Keyed by group title, so every title in lstGroups needs an entry here, and two equal titles
     * share one child list.
     */
    private HashMap<String, List<OpeningHoursModel>> lstItemsGroups;

    public OpeningHoursAdapter(Context context, List<String> lstGroups, HashMap<String, List<OpeningHoursModel>> lstItemsGroups, boolean isOpen, String todayOpeningHour) {
        this.context = context;
        this.lstGroups = lstGroups;
        this.lstItemsGroups = lstItemsGroups;
        this.isOpen = isOpen;
        this.todayOpeningHour = todayOpeningHour;
    }

    @Override
    public int getGroupCount() {
        return lstGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return lstItemsGroups.get(getGroup(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lstGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lstItemsGroups.get(getGroup(groupPosition)).get(childPosition);
    }

    /**
     * Ids are just positions, which is why hasStableIds reports false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {

        // A recycled view is reused as it is; only a new one is inflated, and without a parent.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.opening_hours_title, null);
        }
        TextView opening_hours_title_status = (TextView) view.findViewById(R.id.opening_hours_title_status);
        TextView opening_hours_title_today = (TextView) view.findViewById(R.id.opening_hours_title_today);

        // The colour depends only on isOpen, so all group headers get the same colour.
        if (this.isOpen == true) {
            opening_hours_title_status.setTextColor(this.context.getResources().getColor(R.color.green_color));
        } else {
            opening_hours_title_status.setTextColor(this.context.getResources().getColor(R.color.red));
        }
        opening_hours_title_status.setText((String) getGroup(groupPosition));
        opening_hours_title_today.setText(this.todayOpeningHour);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.opening_hours_table, null);
        }
        TextView opening_hours_day = (TextView) view.findViewById(R.id.opening_hours_day);
        TextView opening_hours = (TextView) view.findViewById(R.id.opening_hours);

        // The child must be an OpeningHoursModel, otherwise this cast throws.
        OpeningHoursModel openingHoursModel = (OpeningHoursModel) getChild(groupPosition, childPosition);
        opening_hours_day.setText(openingHoursModel.getDayName());
        opening_hours.setText(openingHoursModel.getDayHours());

        return view;
    }

    /**
     * Every child row is selectable, so clicks on day rows reach the list's child-click handling.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
