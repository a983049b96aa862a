// Stand-in for the ando pickerview's OptionsPickerView (com.github.javakam:widget.pickerview, not
// served here): up to three linked wheels. The second wheel shows the sub-list of the first wheel's
// pick, the third the sub-list of the first two picks. Submit gives the listener the three
// positions (0 for a wheel without list). The wheels carry the tags "options1" to "options3".
package ando.widget.pickerview.view;

import android.view.View;

import java.util.Collections;
import java.util.List;

import ando.widget.pickerview.adapter.ArrayWheelAdapter;
import ando.widget.pickerview.configure.PickerOptions;
import ando.widget.wheelview.WheelView;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel("options1");
        wheel2 = addWheel("options2");
        wheel3 = addWheel("options3");
        wheel1.setOnItemSelectedListener(index -> {
            refreshWheel2();
            refreshWheel3();
        });
        wheel2.setOnItemSelectedListener(index -> refreshWheel3());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items == null ? Collections.<T>emptyList() : options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        refreshWheel2();
        refreshWheel3();
    }

    private void refreshWheel2() {
        if (options2Items == null) {
            return;
        }
        int index1 = wheel1.getCurrentItem();
        List<T> items = index1 < options2Items.size() ? options2Items.get(index1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(items == null ? Collections.<T>emptyList() : items));
    }

    private void refreshWheel3() {
        if (options3Items == null) {
            return;
        }
        int index1 = wheel1.getCurrentItem();
        int index2 = wheel2.getCurrentItem();
        List<T> items = null;
        if (index1 < options3Items.size() && options3Items.get(index1) != null && index2 < options3Items.get(index1).size()) {
            items = options3Items.get(index1).get(index2);
        }
        wheel3.setAdapter(new ArrayWheelAdapter<>(items == null ? Collections.<T>emptyList() : items));
    }

    @Override
    protected void returnData() {
        if (options.optionsSelectListener != null) {
            // This stub always passes null as the view; the library's OptionsPickerView passes the
            // view that show(View) was given, so a listener that reads v gets null here even when
            // the picker was opened with a view.
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2Items == null ? 0 : wheel2.getCurrentItem(),
                    options3Items == null ? 0 : wheel3.getCurrentItem(), null);
        }
    }
}
