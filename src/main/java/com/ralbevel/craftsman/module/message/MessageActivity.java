/*
 * Hosts the message list: it supplies the activity_message layout, and initView passes a new
 * MessageFragment with the layoutContainer id through the fragment manager call chain.
 */
package com.ralbevel.craftsman.module.message;

import android.os.Bundle;
import android.view.View;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;

public class MessageActivity extends BaseActivity {
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getSupportFragmentManager().a().a(R.id.layoutContainer, new MessageFragment()).i();
    }
}
