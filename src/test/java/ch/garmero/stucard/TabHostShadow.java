package ch.garmero.stucard;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Empty shadow in place of Robolectric's ShadowTabHost, so that TabHost runs its real code. */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowViewGroup {
}
