// Stand-in for the ando wheelview's IPickerViewData (com.github.javakam:widget.wheelview, not served
// here): an item that gives the text a wheel shows for it.
package ando.widget.wheelview.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
