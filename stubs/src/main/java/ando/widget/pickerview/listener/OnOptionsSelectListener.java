// Stand-in for the ando pickerview's OnOptionsSelectListener (com.github.javakam:widget.pickerview,
// not served here): gets the positions confirmed in an OptionsPickerView, one per wheel.
package ando.widget.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * @param v the view the picker was shown for; null, as the pickers here are shown without one
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
