// Stand-in for the ando pickerview's TimePickerView (com.github.javakam:widget.pickerview, not
// served here): wheels for year (1900-2100), month, day, hours, minutes and seconds, of which the
// options' type shows some; they start at the current time. The day wheel follows the picked
// month's length. Submit gives the listener a Date of the wheels' values (a hidden wheel keeps its
// starting value). The wheels carry the tags "year", "month", "day", "hour", "min" and "second".
package ando.widget.pickerview.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ando.widget.pickerview.adapter.ArrayWheelAdapter;
import ando.widget.pickerview.configure.PickerOptions;
import ando.widget.wheelview.WheelView;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private final WheelView secondWheel;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        yearWheel = numberWheel("year", START_YEAR, END_YEAR, options.labelYear, 0);
        yearWheel.setCurrentItem(now.get(Calendar.YEAR) - START_YEAR);
        monthWheel = numberWheel("month", 1, 12, options.labelMonth, 1);
        monthWheel.setCurrentItem(now.get(Calendar.MONTH));
        dayWheel = numberWheel("day", 1, daysOfMonth(), options.labelDay, 2);
        dayWheel.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        hourWheel = numberWheel("hour", 0, 23, options.labelHours, 3);
        hourWheel.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        minuteWheel = numberWheel("min", 0, 59, options.labelMinutes, 4);
        minuteWheel.setCurrentItem(now.get(Calendar.MINUTE));
        secondWheel = numberWheel("second", 0, 59, options.labelSeconds, 5);
        secondWheel.setCurrentItem(now.get(Calendar.SECOND));
        yearWheel.setOnItemSelectedListener(index -> updateDays());
        monthWheel.setOnItemSelectedListener(index -> updateDays());
    }

    private WheelView numberWheel(String tag, int from, int to, String label, int typeIndex) {
        WheelView wheel = addWheel(tag);
        wheel.setAdapter(new ArrayWheelAdapter<>(range(from, to)));
        wheel.setLabel(label);
        boolean shown = options.type != null && typeIndex < options.type.length && options.type[typeIndex];
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        return wheel;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    private int daysOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Refills the day wheel for the picked month, keeping the day where the month has it.
     */
    private void updateDays() {
        int days = daysOfMonth();
        int day = dayWheel.getCurrentItem();
        dayWheel.setAdapter(new ArrayWheelAdapter<>(range(1, days)));
        dayWheel.setCurrentItem(Math.min(day, days - 1));
    }

    @Override
    protected void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1,
                hourWheel.getCurrentItem(), minuteWheel.getCurrentItem(), secondWheel.getCurrentItem());
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
