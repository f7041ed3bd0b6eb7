/*
 * Edits the signed-in user's phone number. The field starts with the stored number in a 3-4-4 dash
 * layout, and a text watcher re-applies that layout while typing. Submitting from the menu is
 * throttled, and the dashes are removed before the number is checked. It is then sent through
 * CraftsmanApi.changePhone with the login token. On success the number is saved through
 * LoginUtils, an AlterPhoneEvent is posted and the screen closes.
 */
package com.ralbevel.craftsman.module.user.alterPhone;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.ralbevel.base.mvp.BaseRes;
import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.base.listener.SimpleTextWatcher;
import com.ralbevel.craftsman.module.api.CraftsmanApi;
import com.ralbevel.craftsman.module.eventbus.AlterPhoneEvent;
import com.ralbevel.craftsman.utils.LoginUtils;
import com.ralbevel.craftsman.utils.PhoneValidator;
import com.ralbevel.eventbus.EventBusHelper;
import com.ralbevel.gjbaselib.network.HttpClient;
import com.ralbevel.gjbaselib.okhttp.rxjava.Transformer;
import com.ralbevel.gjbaselib.okhttp.rxjava.ResponseSubscriber;

import java.util.Calendar;

public class AlterPhoneActivity extends BaseActivity {

    /**
     * Submit clicks closer together than this many milliseconds to the last accepted one are
     * dropped.
     */
    public static final int CLICK_INTERVAL_MS = 1000;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_phone)
    AppCompatEditText edt_phone;

    /**
     * Starting at 0 means the first click always passes the interval check, because the current
     * time is far larger than 1000 ms.
     */
    private long lastSubmitTime = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("修改联系电话");

        // For an 11-digit number such as 13812345678, the inserts give 138-12345678, then
        // 138-1234-5678. With fewer than 7 digits the second insert is out of range and is caught,
        // so only the first dash stays.
        StringBuilder sb = new StringBuilder(LoginUtils.getPhone());

        try {
            sb.insert(3, "-").insert(8, "-");
        } catch (Exception e) {
            e.printStackTrace();
        }

        edt_phone.setText(sb.toString());
        edt_phone.setSelection(sb.toString().length());

        edt_phone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is left alone, with no dashes forced in.
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();


                // Dashes from the input are kept only at indices 3 and 8, and any other dash is
                // dropped. A dash is also inserted whenever the rebuilt text reaches length 4 or 9
                // without one, so digits always sit in 3-4-4 groups.
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == '-' ) {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != '-') {
                            sb.insert(sb.length() - 1, '-');
                        }
                    }
                }
                // setText fires this listener again, but that second pass sees already-formatted
                // text. The equality check then ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor is moved to match the dash change. Typing 1 after 138 gives start
                    // 3 and before 0, so the text becomes 138-1 and the index rises from 4 to 5,
                    // the end. Deleting the dash in 138-1 gives start 3 and before 1, so the dash
                    // comes back and the index drops to 3, just before it.
                    int index = start + 1;
                    if (sb.charAt(start) == '-') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    edt_phone.setText(sb.toString());
                    edt_phone.setSelection(index);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_submit) {

            Calendar mNow = Calendar.getInstance();
            long atmpLong = mNow.getTimeInMillis();
            // With an accepted submit at 5000 ms, a click at 5800 is ignored and one at 6001
            // passes. A gap of exactly 1000 ms is also ignored, because the test is strictly
            // greater.
            if (atmpLong - lastSubmitTime > CLICK_INTERVAL_MS) {
                lastSubmitTime = atmpLong;
                submitPhone();
            }
        }
        return super.onOptionsItemSelected(item);

    }

    private void submitPhone() {
        // trim and the dash removal leave the digits alone, so 138-1234-5678 is checked and sent
        // as 13812345678.
        String phone = edt_phone.getText().toString().trim().replace("-", "");

        if (!PhoneValidator.isValid(phone)) {
            showSnackbar("手机输入有误");
            return;
        }
        showLoading("正在提交，请稍等");
        // The loading indicator is shown before the request, and the result is handled by the
        // ResponseSubscriber callbacks.
        HttpClient.getInstance().create(CraftsmanApi.class)
                .changePhone(phone, LoginUtils.getToken(), false)
                .compose(Transformer.retrofitBaseRes(this))
                .subscribe(new ResponseSubscriber(this, 1) {
                    @Override
                    public void _onNext(Object o) {
                        onSuccess((BaseRes) o);
                    }

                    public void onSuccess(BaseRes baseRes) {
                        // The new number is stored before the event is posted and the screen is
                        // finished.
                        LoginUtils.savePhone(phone);
                        EventBusHelper.post(new AlterPhoneEvent(phone));
                        AlterPhoneActivity.this.finish();
                    }
                });
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alter_phone;
    }


}
