/*
 * Binds each AddressBean to an item_address row showing name and mobile joined by a space, the
 * detail address, and an icon marking whether it is the default.
 */
package com.garromex.worker.materiel.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.materiel.bean.AddressBean;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getName() + " " + item.getMobile());
        helper.setText(R.id.tv_address, item.getDetailAddress());
        // The icon is set in both branches so a recycled row never keeps the previous address's
        // default mark.
        if (item.isDefaultStatus()) {
            helper.setImageResource(R.id.ib_default, R.drawable.icon_finish);
        } else {
            helper.setImageResource(R.id.ib_default, R.drawable.icon_unfinish);
        }
    }
}
