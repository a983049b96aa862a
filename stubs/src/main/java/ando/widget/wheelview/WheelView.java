// Stand-in for the ando wheelview's WheelView (com.github.javakam:widget.wheelview, not served here),
// the javakam fork of contrarywind's WheelView. It is the contrarywind stand-in's wheel (drag or tap
// to pick, setCurrentItem, getCurrentItem), showing an IPickerViewData item by its
// getPickerViewText(). Being a subclass, one layout tag of it also serves code that finds the view
// as a com.contrarywind.view.WheelView.
package ando.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import ando.widget.wheelview.interfaces.IPickerViewData;

public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getContentText(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return super.getContentText(item);
    }
}
