/*
 * Lets the user change the contact mobile number. The stored number is shown in a 3-4-4 form with
 * dashes, and a watcher keeps that form while the user types. The submit item strips the dashes,
 * checks the digits with PhoneUtils and sends them to updateUserMobile. On success the number is
 * saved to PreferenceStore, an AlterPhoneEvent is posted and the screen closes; failures show a
 * toast.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.listener.SimpleTextWatcher;
import com.ralbevel.craftsman.app.eventbus.AlterPhoneEvent;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.PhoneUtils;
import com.ralbevel.craftsman.utils.PreferenceStore;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

public class AlterPhoneActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_phone)
    AppCompatEditText edt_phone;

    /**
     * Presses of the submit item that come closer together than this many milliseconds are
     * ignored.
     */
    public static final int PHONE_SUBMIT_INTERVAL = 1000;


    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("修改联系电话");
        StringBuilder sb = new StringBuilder(PreferenceStore.getMobile());
        try {
            // Example: 13812345678 becomes 138-1234-5678. A stored value that is too short makes
            // insert throw StringIndexOutOfBoundsException, which is caught, so the text keeps any
            // dash already added.
            sb.insert(3, "-").insert(8, "-");
        } catch (Exception e){
            e.printStackTrace();
        }
        edt_phone.setText(sb.toString());
        edt_phone.setSelection(sb.toString().length());
        edt_phone.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text, dropping dashes except at indexes 3 and 8 of the input. A
                // dash is inserted before any digit that would land at index 3 or 8 of the result,
                // so typing 1381 gives 138-1.
                if(s != null && s.length() != 0){
                    StringBuilder sb = new StringBuilder();
                    for(int i = 0; i < s.length(); i++){
                        if(i != 3 && i != 8 && s.charAt(i) == '-') {
                            continue;
                        } else {
                            sb.append(s.charAt(i));
                            if((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != '-'){
                                sb.insert(sb.length() - 1, '-');
                            }
                        }
                    }
                    // Only a changed result is written back. setText calls this watcher again, and
                    // that pass finds the text already formatted and stops.
                    if(!sb.toString().equals(s.toString())){
                        // Cursor example: typing the fourth digit after 138 gives start 3 and
                        // before 0. index starts at 4, and because the character at 3 is now a
                        // dash it moves to 5, the end of 138-1. When before is not 0, a dash at
                        // start moves the index back one instead.
                        int index = start + 1;
                        if(sb.charAt(start) == '-'){
                            if(before == 0){
                                index ++;
                            }else{
                                index --;
                            }
                        }else{
                            if(before == 1){
                                index --;
                            }
                        }
                        edt_phone.setText(sb.toString());
                        edt_phone.setSelection(index);
                    }
                }
            }
        });
    }

    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alter_phone;
    }

    @Override
    public void bindData(Object data) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_submit:
                Calendar c = Calendar.getInstance();
                long now = c.getTimeInMillis();
                // Example: with the last submit at 5,000 ms, a press at 5,800 ms is ignored.
                if (now - lastSubmitTime > PHONE_SUBMIT_INTERVAL) {
                    lastSubmitTime = now;
                    submitPhone();
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private long lastSubmitTime = 0;

    private void submitPhone() {
        String input = edt_phone.getText().toString().trim();

        // The dashes are display formatting only, so they are removed before the number is checked
        // and sent.
        String phone = input.replace("-", "");
        if (!PhoneUtils.isValid(phone)) {
            showToast("手机输入有误");
        } else {
            showProgress("正在提交，请稍等");
            getAppComponent().getApiService().updateUserMobile(phone,PreferenceStore.getUserInfoId(),false)
                    .compose(Transformer.ioMain())
                    .subscribe(new RSubscriber<BaseRes>() {
                        @Override
                        public void _onNext(BaseRes baseRes) {
                            // The new number is stored and announced only here, once the request
                            // has returned a result.
                            PreferenceStore.setMobile(phone);
                            EventBus.getDefault().post(new AlterPhoneEvent(phone));
                            finish();
                        }

                        @Override
                        public void _onTEmpty() {
                            showToast("修改手机号失败，请重试");
                        }

                        @Override
                        public void _onNetWorkError() {
                            showToast("修改手机号失败，请重试");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The progress dialog is closed on both error and completion, since
                            // either one ends the request.
                            super.onError(e);
                            hideProgressDialog();
                        }

                        @Override
                        public void _onComplete() {
                            hideProgressDialog();
                        }
                    });
        }
    }

}
