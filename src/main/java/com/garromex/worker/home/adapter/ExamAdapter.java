/*
 * Shows each exam question as a numbered title above its options and records taps on those options
 * into the question's select list as 1-based option numbers. The option strings carry the choice
 * themselves through a trailing "$", which ExamContentAdapter turns into a selected icon.
 */
package com.garromex.worker.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.ExamListBean;

import java.util.List;

public class ExamAdapter extends BaseQuickAdapter<ExamListBean.Data.Exam, BaseViewHolder> {
    public ExamAdapter() {
        super(R.layout.item_exam);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamListBean.Data.Exam item) {
        helper.setText(R.id.tv_title, helper.getLayoutPosition() + 1 + "." + item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        ExamContentAdapter adapter = new ExamContentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(item.getOptions());

        // A trailing "$" marks a selected option
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<String> list = adapter.getData();
            // Type 1 is single choice: the tapped option gains "$", every other option loses it,
            // and select holds only that option's number. For example, tapping position 1 of A, B,
            // C gives A, B$, C and select ["2"].
            if (item.getType() == 1) {
                for (int i = 0; i < list.size(); i++) {
                    String s = list.get(i);
                    if (i == position) {
                        if (!s.contains("$")) {
                            s = s + "$";
                        }
                        if (item.getSelect().isEmpty()) {
                            item.getSelect().add(String.valueOf(i+1));
                        } else {
                            // Overwriting entry 0 keeps exactly one choice. Tapping the already
                            // chosen option again leaves it selected.
                            item.getSelect().set(0,String.valueOf(i + 1));
                        }
                    } else {
                        if (s.contains("$")) {
                            s = s.substring(0, s.length() - 1);
                        }
                    }
                    list.set(i, s);
                }
                adapter.notifyDataSetChanged();
            } else {
                // Any other type toggles only the tapped option. For example, tapping position 2
                // twice first adds "3" to select and then removes it.
                String s = list.get(position);
                if (s.contains("$")) {
                    s = s.substring(0, s.length() - 1);
                    // A String argument selects remove(Object), so the option number is removed by
                    // value, not by index.
                    item.getSelect().remove(String.valueOf(position+1));
                } else {
                    s = s + "$";
                    // This check keeps duplicate numbers out of select.
                    if(!item.getSelect().contains(String.valueOf(position+1))){
                        item.getSelect().add(String.valueOf(position+1));
                    }
                }
                list.set(position, s);
                adapter.notifyItemChanged(position);
            }
        });

    }
}
