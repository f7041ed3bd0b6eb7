/*
 * Shows a static about screen: initData sets up the toolbar through the base class, then gives it
 * a fixed title and writes a fixed version label into the bound text view, while the other
 * base-class hooks are left empty.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbevel.craftsman.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 初始化Toolbar
        super.setupToolbar(toolbar);
        toolbar.setTitle("关于");
        // The version shown is a literal string, so it does not follow the build's own version and
        // must be edited by hand.
        tv_version.setText("匠人V2.3.6");
    }

    @Override
    public void bindData(Object appComponent) {

    }

    public void onEvent(Object event) {

    }


}
