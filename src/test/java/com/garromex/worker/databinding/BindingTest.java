/*
 * Checks that DataBindingUtil hands back the expected binding classes, with their view fields
 * bound to the right views. It does this for three layouts: one set up by a real activity, and a
 * fragment layout and a dialog layout inflated directly with no parent.
 */
package com.garromex.worker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;
import com.garromex.worker.mine.activity.ModifyIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hand-written data binding classes through DataBindingUtil: an activity layout as
 * BaseActivity binds it, and a fragment and a dialog layout as the base fragments inflate them.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void activityFragmentAndDialogLayoutsBindTheirViews() {
        // setup() drives the activity through create, start and resume, so its layout is bound by
        // the time parents is read.
        ModifyIntroActivity activity = Robolectric.buildActivity(ModifyIntroActivity.class).setup().get();
        ActivityModifyIntroBinding intro = (ActivityModifyIntroBinding) activity.parents;
        assertNotNull(intro.etIntro);
        assertEquals(R.id.btn_save, intro.btnSave.getId());
        // Passes when the binding root is the window's root view or when it has any parent, so it
        // only checks that the root was put into a view tree.
        assertTrue(intro.getRoot() == activity.findViewById(android.R.id.content).getRootView()
                || intro.getRoot().getParent() != null);

        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflated with a null parent and attachToParent false, the binding stands alone; the
        // instanceof check then shows DataBindingUtil chose the fragment binding class for this
        // layout.
        ViewDataBinding fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_my_goods, null, false);
        assertTrue(fragment instanceof FragmentMyGoodsBinding);
        assertNotNull(((FragmentMyGoodsBinding) fragment).rvGoods);
        assertNotNull(((FragmentMyGoodsBinding) fragment).goodsRefresh);

        ViewDataBinding dialog = DataBindingUtil.inflate(inflater, R.layout.layout_grab, null, false);
        assertTrue(dialog instanceof LayoutGrabBinding);
        // Comparing the id with R.id.tv_count checks the field is bound to that view and not
        // merely non-null.
        assertEquals(R.id.tv_count, ((LayoutGrabBinding) dialog).tvCount.getId());
    }
}
