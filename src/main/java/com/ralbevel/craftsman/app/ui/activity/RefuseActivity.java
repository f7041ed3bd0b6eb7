/*
 * Collects a reason for refusing the work item given by the injected workId and submits it through
 * the CommentPresenter. A text watcher on the feedback field caps input at maxLength characters.
 * It also refreshes the counter label and saves every edit as a draft under the "refuse_reason"
 * preference; initData restores that draft and showSubmitResult clears it. The submit menu item
 * rejects an empty field and ignores repeat taps within TOAST_INTERVAL_MS. When the presenter
 * reports success, the activity posts a RejectTaskEvent carrying workId and finishes.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.module.WorkSubmitModule;
import com.ralbevel.craftsman.app.di.activity.RefuseActivityComponentImpl;
import com.ralbevel.craftsman.app.eventbus.RejectTaskEvent;
import com.ralbevel.craftsman.app.mvp.contract.WorkSubmitContract;
import com.ralbevel.craftsman.app.mvp.presenter.CommentPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

public class RefuseActivity extends BaseActivity<CommentPresenter> implements WorkSubmitContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_feedback)
    EditText editFeedback;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @Extra
    int workId;

    /**
     * Character limit checked in afterTextChanged and used there to work out how much text to
     * trim.
     */
    int maxLength = 200;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refuse;
    }

    @Override
    public void bindData(AppComponent component) {
        // Builds the activity component with a WorkSubmitModule bound to this view and injects it,
        // which fills in the presenter that the submit handler calls.
        RefuseActivityComponentImpl.newBuilder().appComponent(component)
                .viewModule2(new WorkSubmitModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("填写拒绝原因");

        editFeedback.addTextChangedListener(new TextWatcher() {
            // Last text reported by onTextChanged; afterTextChanged tests its length against
            // maxLength.
            private CharSequence text;

            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int i = maxLength - s.length();

                // This remaining count is replaced by the "length/200" text at the end of the same
                // call, so only the latter stays visible.
                tvLength.setText(i + "");
                editStart = editFeedback.getSelectionStart();
                editEnd = editFeedback.getSelectionEnd();

                // Over the limit: drop the character before the cursor and restore the cursor
                if (text.length() > maxLength) {
                    showTooManyCharsToast();
                    // Example: with maxLength 200, 203 characters and the cursor at 203, cursor =
                    // 203 - 3 = 200 and delete(200, 203) removes the three characters just typed.
                    // A paste in the middle loses the excess just before the cursor instead.
                    int cursor = editStart - (text.length() - maxLength);
                    s.delete(cursor, editEnd);

                    // Setting the text again moves the cursor, so setSelection puts it back at the
                    // trim point.
                    editFeedback.setText(s);
                    editFeedback.setSelection(cursor);
                }

                tvLength.setText(editFeedback.length() + "/200");
                // Every change rewrites the draft, including the restore at the end of initData.
                // The draft sits under one key whatever the workId.
                PreferenceStore.setString("refuse_reason", editFeedback.getText().toString());
            }
        });

        // Runs after the watcher is attached, so the restored draft also sets the counter label.
        editFeedback.setText(PreferenceStore.getString("refuse_reason"));
    }

    /**
     * Time of the last over-limit toast. It is read and written by showTooManyCharsToast.
     */
    private long lastToastTime = 0;
    /**
     * Time of the last submit request. It is read and written by the submit handler.
     */
    private long lastSubmitTime = 0;
    /**
     * Window in milliseconds, shared by the toast throttle and the submit throttle.
     */
    public static final int TOAST_INTERVAL_MS = 3000;

    /**
     * Shows the over-limit toast at most once per window. With lastToastTime at 10000, a call at
     * 12000 (gap 2000) stays silent, and one at 13001 shows the toast and moves the mark. Because
     * lastToastTime starts at 0, the first call always shows.
     */
    public void showTooManyCharsToast() {
        Calendar calendar = Calendar.getInstance();
        long thisMs = calendar.getTimeInMillis();
        if (thisMs - lastToastTime > TOAST_INTERVAL_MS) {
            lastToastTime = thisMs;
            showToast("您填写的文字过多!");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_submit:
                // Only the raw length is checked, so text made only of spaces passes through to
                // submit.
                if (editFeedback.getText().toString().length() == 0) {
                    showToast("请您填写拒绝的原因");
                    // Returning here skips the throttle, so an empty attempt does not open the
                    // submit window.
                    return super.onOptionsItemSelected(item);
                }

                // Ignore repeated submits within the interval
                Calendar calendar = Calendar.getInstance();
                long thisMs = calendar.getTimeInMillis();
                // Uses its own timestamp with the same 3000 ms window, so another tap inside it
                // does nothing.
                if (thisMs - lastSubmitTime > TOAST_INTERVAL_MS) {
                    // The mark is set before submitting, so a tap within 3000 ms of this one is
                    // ignored whether or not the request has come back.
                    lastSubmitTime = thisMs;
                    presenter.submit();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public int getWorkId() {
        // Supplies the id read from the "workid" extra; it stays 0 when that extra is absent.
        return workId;
    }

    @Override
    public String getRemark() {
        return editFeedback.getText().toString();
    }

    @Override
    public void showSubmitResult() {
        // Posts the event before clearing the draft and finishing, so subscribers receive the
        // rejected workId.
        EventBus.getDefault().post(new RejectTaskEvent(workId));
        // Empties the draft so the next visit starts with a blank field.
        PreferenceStore.setString("refuse_reason","");
        finish();
    }


    @Override
    public View getVaryView() {
        return null;
    }

}
