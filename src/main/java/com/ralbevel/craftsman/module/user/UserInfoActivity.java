/*
 * Hosts UserInfoFragment inside layoutContainer and leaves all profile content to it.
 */
package com.ralbevel.craftsman.module.user;

import android.os.Bundle;
import android.view.View;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;

public class UserInfoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Returns early when saved state exists, so the transaction below, which passes a new
        // UserInfoFragment, runs only on a fresh start.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().a()
                .a(R.id.layoutContainer, new UserInfoFragment())
                .i();
    }

    @Override
    public View getContentView() {
        return null;
    }
}
