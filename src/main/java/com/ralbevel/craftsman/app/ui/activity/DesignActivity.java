/*
 * Lists decoration knowledge categories in a RecyclerView with pull-to-refresh. bindData builds a
 * Dagger component that injects the DesignAdapter and passes this activity into DesignListModule.
 * initData then sets up the list and starts the presenter. A pull calls presenter.loadDesigns, and
 * results come back through showDesignList, which ends the refresh animation and replaces the
 * adapter's data. Tapping a row opens DesignTypeActivity with that category's id and name.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.DesignAdapter;
import com.ralbevel.craftsman.app.di.activity.DesignActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.module.DesignListModule;
import com.ralbevel.craftsman.app.mvp.contract.DesignListContract;
import com.ralbevel.craftsman.app.mvp.entity.Design;
import com.ralbevel.craftsman.app.mvp.presenter.DesignPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.widgets.LineDecoration;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

public class DesignActivity extends BaseActivity<DesignPresenter> implements DesignListContract.View2 {
    /**
     * Filled by the component in bindData, and initData hands it to the RecyclerView, so injection
     * has to happen before initData.
     */
    @Inject
    DesignAdapter adapter;

    @Override
    public int getLayoutId() {
        // 加载 布局 通过 xml 解析出 View 实体
        return R.layout.activity_design;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        DesignActivityComponentImpl.builder()
                .initialize(appComponent)
                .designModule(new DesignListModule(this))
                .build()
                .inject(this);

    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbar.setTitle("装修知识");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a LineDecoration drawn with the shape_line_gray drawable.
        recyclerView.addItemDecoration(
                new LineDecoration(
                        this,
                        1,
                        R.drawable.shape_line_gray
                )
        );

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the injected field rather than the listener's adapter parameter,
                // which shadows it; position indexes that list to get the tapped category.
                List<Design> list = DesignActivity.this.adapter.getData();
                DesignTypeActivity_Builder.newBuilder(DesignActivity.this)
                        .typeId(list.get(position).getId())
                        .typeName(list.get(position).getName())
                        .start();
            }
        });

        recyclerView.setAdapter(adapter);

        ptrDefaultFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                presenter.loadDesigns();
            }
        });
        presenter.onStart();
    }

    @Override
    public View getVaryView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void showDesignList(List<Design> list) {
        // refreshComplete stops the pull indicator before the list contents are replaced.
        ptrDefaultFrameLayout.refreshComplete();
        adapter.setNewData(list);
    }
}
