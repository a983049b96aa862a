/*
 * Exposes the intro editor, back button, count text and save text of the activity_edit_shop_intro
 * layout as typed fields. It also provides static methods to inflate that layout or bind an
 * existing root. Overloads without a component use DataBindingUtil's default component and
 * delegate to the component-taking ones, which pass this layout's id to ViewDataBinding.
 */
package com.garromex.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garromex.worker.R;

/**
 * Abstract binding for R.layout.activity_edit_shop_intro. Each public final field holds one view
 * of that layout and is set once, in the constructor.
 */
public abstract class ActivityEditShopIntroBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  protected ActivityEditShopIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntro, ImageButton ibBack, TextView tvCount, TextView tvSave) {
    // ActivityEditShopIntroBindingImpl passes 0 as the local field count, since it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntro = etIntro;
    this.ibBack = ibBack;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEditShopIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditShopIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to it.
    return ViewDataBinding.<ActivityEditShopIntroBinding>inflateInternal(inflater, R.layout.activity_edit_shop_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditShopIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditShopIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEditShopIntroBinding>inflateInternal(inflater, R.layout.activity_edit_shop_intro, null, false, component);
  }

  public static ActivityEditShopIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditShopIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_shop_intro layout; the cast relies on
    // the binding built for that id being of this type.
    return (ActivityEditShopIntroBinding)bind(component, view, R.layout.activity_edit_shop_intro);
  }
}
