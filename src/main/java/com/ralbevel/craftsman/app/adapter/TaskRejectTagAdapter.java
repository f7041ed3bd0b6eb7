/*
 * Lists reject-reason tags as checkboxes, and each checkbox writes its checked state straight back
 * into its entry's select flag. joinSelectedTexts then collects the selected texts into one
 * string. Because selection lives on the entry objects, it survives row recycling. Only the first
 * four entries are shown, but the join reads the whole list.
 */
package com.ralbevel.craftsman.app.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.TaskRejectTagListData;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.List;

public class TaskRejectTagAdapter extends BaseListAdapter<TaskRejectTagListData> {

    public TaskRejectTagAdapter(List<TaskRejectTagListData> data) {
        super(R.layout.item_dialog_task_reject_tag, data);
    }

    @Override
    protected void convert(StyledViewHolder helper, final TaskRejectTagListData data) {
        CheckBox view = helper.getView(R.id.checkBox);
        // Clearing the listener before setChecked stops a recycled checkbox from firing the
        // previous row's listener. Without this, that listener would write this row's checked
        // state into another entry.
        view.setOnCheckedChangeListener(null);
        view.setChecked(data.isSelect());
        view.setText(data.getText());
        view.setTextColor(getContext().getResources().getColor(data.isSelect() ? R.color.colorAccent : R.color._212121));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setSelect(isChecked);
            }
        });
    }

    public String joinSelectedTexts() {
        StringBuilder builder = new StringBuilder();
        List<TaskRejectTagListData> data = getData();
        for (TaskRejectTagListData listData : data) {
            if (listData.isSelect()) {
                builder.append(listData.getText()).append(";");
            }
        }
        // Each selected text is followed by a semicolon, and the final one is cut off. For
        // example, selecting A and B builds "A;B;" and returns "A;B", and no selection returns an
        // empty string.
        return TextUtils.isEmpty(builder.toString()) ? "" : builder.toString().substring(0, builder.toString().length() - 1);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at four, so with six tags only the first four are bound.
        return Math.min(4, ListUtils.size(getData()));
    }
}
