/*
 * Displays the detail screen for one settlement record, identified by a task id that arrives as an
 * intent extra. BaseActivity's hooks are implemented here: the layout id, the scroll view to use
 * as the content view, and an init step that sets up the toolbar and its title. The view fields
 * are filled by InComeOnceActivity_ViewBinding.
 */
package com.ralbevel.craftsman.module.user.inCome.inComeOnceDetail;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ybk.intent.inject.annotation.Extra;

public class InComeOnceActivity extends BaseActivity<InComeOncePresenter> implements InComeOnceContract.View
{
    /**
     * Set by InComeOnceActivity_Builder.injectExtras from the "tasksId" extra, and left at 0 when
     * that extra is absent.
     */
    @Extra
    long tasksId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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

    /**
     * Hands the NestedScrollView that wraps the detail rows to BaseActivity as the content view.
     */
    @Override
    public View getContentView() {
        return nestedScrollView;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("结算详情");

    }

}
