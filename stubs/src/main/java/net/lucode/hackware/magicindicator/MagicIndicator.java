// Stand-in for hackware's MagicIndicator (com.github.hackware1993:MagicIndicator, not served here):
// the container a pager indicator sits in. The real one passes the pager's scroll events on to its
// navigator, which draws the tabs; the app never sets a navigator, so the events reach nothing and
// the container shows only the children its layout gives it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no navigator to pass the scroll to
    }

    public void onPageSelected(int position) {
        // no navigator to pass the selection to
    }

    public void onPageScrollStateChanged(int state) {
        // no navigator to pass the state to
    }
}
