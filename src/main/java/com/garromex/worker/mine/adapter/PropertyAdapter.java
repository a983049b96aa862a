/*
 * Binds each PropertyBean to an editable row with a name field and a value field, each paired with
 * a live counter out of 6 and out of 10. Typed text is written straight back into the bean, so the
 * adapter's own data list holds whatever the user has edited. Rows are recycled, so each field
 * keeps its current TextWatcher in a view tag keyed by that field's id. On every bind, convert
 * removes the old watcher, fills the field, then attaches a new watcher bound to the current item.
 */
package com.garromex.worker.mine.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.materiel.bean.PropertyBean;

public class PropertyAdapter extends BaseQuickAdapter<PropertyBean, BaseViewHolder> {
    public PropertyAdapter() {
        super(R.layout.item_second_goods_norm);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyBean item) {
        // The heading numbers specs from 1, so the row at layout position 0 gets suffix 1 and
        // position 2 gets suffix 3.
        helper.setText(R.id.tv_title, "商品规格" + (helper.getLayoutPosition() + 1));
        EditText etTitle = helper.getView(R.id.et_title);
        // The old watcher still writes into the item this view showed before; if it stayed
        // attached, the setText below would copy this item's name into that earlier item.
        Object oldTitleWatcher = etTitle.getTag(R.id.et_title);
        if (oldTitleWatcher instanceof TextWatcher) {
            etTitle.removeTextChangedListener((TextWatcher) oldTitleWatcher);
        }
        // A null name shows an empty field and 0/6 instead of calling length() on null.
        if (item.getPropertyName() != null) {
            etTitle.setText(item.getPropertyName());
            helper.setText(R.id.tv_title_count, item.getPropertyName().length() + "/6");
        } else {
            etTitle.setText("");
            helper.setText(R.id.tv_title_count, "0/6");
        }
        TextWatcher titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only reports the length; nothing in this watcher stops input beyond
                // 6 characters.
                helper.setText(R.id.tv_title_count, s.length() + "/6");
                item.setPropertyName(s.toString());
            }
        };
        // The watcher is added only after setText, so filling the field during binding does not
        // trigger a write-back into the bean.
        etTitle.addTextChangedListener(titleWatcher);
        // Keeping the watcher in the tag lets the next bind of this view find and remove it.
        etTitle.setTag(R.id.et_title, titleWatcher);
        EditText etValue = helper.getView(R.id.et_value);
        Object oldValueWatcher = etValue.getTag(R.id.et_value);
        if (oldValueWatcher instanceof TextWatcher) {
            etValue.removeTextChangedListener((TextWatcher) oldValueWatcher);
        }
        if (item.getValueName() != null) {
            etValue.setText(item.getValueName());
            helper.setText(R.id.tv_value_count, item.getValueName().length() + "/10");
        } else {
            etValue.setText("");
            helper.setText(R.id.tv_value_count, "0/10");
        }
        TextWatcher valueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                helper.setText(R.id.tv_value_count, s.length() + "/10");
                item.setValueName(s.toString());
            }
        };
        etValue.addTextChangedListener(valueWatcher);
        etValue.setTag(R.id.et_value, valueWatcher);
    }
}
