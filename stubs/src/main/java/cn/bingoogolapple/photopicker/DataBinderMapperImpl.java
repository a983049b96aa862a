// Stand-in for the data-binding mapper that the BGAPhotoPicker build generates
// (cn.bingoogolapple.photopicker.DataBinderMapperImpl), which the app's DataBinderMapperImpl lists as
// a dependency. The stand-in library has no data-bound layouts, so this mapper knows none: every
// lookup finds nothing (null or 0).
package cn.bingoogolapple.photopicker;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
