// Stand-in for the ando pickerview's ArrayWheelAdapter (com.github.javakam:widget.pickerview, not
// served here): the items of a list, for an ando WheelView (a contrarywind WheelAdapter, as the
// ando wheel stand-in is built on the contrarywind one).
package ando.widget.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
