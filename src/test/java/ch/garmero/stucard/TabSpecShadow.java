package ch.garmero.stucard;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Empty shadow in place of Robolectric's ShadowTabSpec, so that TabHost.TabSpec runs its real code. */
@Implements(TabHost.TabSpec.class)
public class TabSpecShadow {
}
