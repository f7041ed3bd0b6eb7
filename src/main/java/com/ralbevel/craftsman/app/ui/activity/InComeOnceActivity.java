/*
 * Shows one settlement's details on a scrolling page of task, amount, date, name, bank card,
 * project and publisher views. Its tasksId field is filled by InComeOnceActivity_Builder from the
 * launching Intent. A PlaceholderPresenter is injected through a component built with a StubModule
 * around this view. Only the toolbar is set up here; the bound text and image views keep whatever
 * the layout declares.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.InComeOnceActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.module.StubModule;
import com.ralbevel.craftsman.app.mvp.contract.StubContract;
import com.ralbevel.craftsman.app.mvp.presenter.PlaceholderPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ybk.intent.inject.annotation.Extra;

public class InComeOnceActivity extends BaseActivity<PlaceholderPresenter> implements StubContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled from the "tasksId" extra; it stays 0 when the Intent lacks that key.
     */
    @Extra
    long tasksId;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.ivTaskIcon)
    ImageView ivTaskIcon;
    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.tvProjectInfo)
    TextView tvProjectInfo;
    @BindView(R.id.tvPublisher)
    TextView tvPublisher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_come_once;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // The StubModule is handed to the builder method named inComeOnceModule, and the component
        // injects this activity.
        InComeOnceActivityComponentImpl.builder()
                .appComponent(appComponent)
                .inComeOnceModule(new StubModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);

        toolbar.setTitle("结算详情");
    }

    @Override
    public View getVaryView() {
        return nestedScrollView;
    }

}
