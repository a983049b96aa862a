// Stand-in for the ando pickerview's OnTimeSelectListener (com.github.javakam:widget.pickerview, not
// served here): gets the time confirmed in a TimePickerView.
package ando.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /**
     * @param v the view the picker was shown for; null, as the pickers here are shown without one
     */
    void onTimeSelect(Date date, View v);
}
