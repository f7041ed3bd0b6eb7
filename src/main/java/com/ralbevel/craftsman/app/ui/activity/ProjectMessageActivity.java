/*
 * Shows one project's information from a task detail passed in as JSON, then lists the project's
 * address book as a two-column grid of roles and names that dial a contact when tapped. initData
 * parses the JSON, fills the text fields, shows loading and asks the presenter for the address
 * book by project id; the result comes back through showAddressBook. presenter must be non-null by
 * the time initData runs, and bindData sets up the component injection for this activity.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.ProjectMessageActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.ActivityModelModule;
import com.ralbevel.craftsman.app.mvp.contract.AddressBookContract;
import com.ralbevel.craftsman.app.mvp.presenter.AddressBookPresenter;
import com.ralbevel.craftsman.app.mvp.entity.AddressBookData;
import com.ralbevel.craftsman.app.mvp.entity.TaskDetail;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.AppSettingsOpener;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ybk.intent.inject.annotation.Extra;

/**
 * 描述：项目信息
 */
public class ProjectMessageActivity extends BaseActivity<AddressBookPresenter> implements AddressBookContract.AddressBookContractView {


    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pay_name_)
    TextView payName;
    @BindView(R.id.p_sytle_)
    TextView pSytle;
    @BindView(R.id.task_price_)
    TextView taskPrice;
    @BindView(R.id.hx_)
    TextView hx;
    @BindView(R.id.house_no)
    TextView house_no;
    @BindView(R.id.dt_)
    TextView dt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled from the Intent extra keyed "data" by ProjectMessageActivity_Builder.injectExtras;
     * stays null when the screen is opened without it.
     */
    @Extra
    String detailJson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_projectmassage;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ProjectMessageActivityComponentImpl.newBuilder().appComponent(appComponent).activityModelModule(new ActivityModelModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("项目信息");
        // An empty or absent JSON skips everything, so the screen keeps its layout defaults and no
        // address book request is made.
        if (!TextUtils.isEmpty(detailJson)) {
            // The anonymous TypeToken subclass hands Gson the target type; for a plain class like
            // this it amounts to TaskDetail.class.
            TaskDetail detail = new Gson().fromJson(detailJson, new TypeToken<TaskDetail>() {
            }.getType());
            showTaskDetail(detail);
            showLoading();
            // The JSON must contain a project here, because getProject() is read directly, without
            // the checks showTaskDetail makes.
            presenter.loadAddressBook(detail.getProject().getId());
        }
    }

    /**
     * A null detail, or one without its project or order, leaves every field at its layout default.
     */
    private void showTaskDetail(TaskDetail detail) {
        if (detail != null && detail.getProject() != null && detail.getProject().getOrder() != null) {
            payName.setText(detail.getProject().getOrder().getOrderStatus());
            // Goods must be present whenever the order is; only project and order are checked
            // above.
            pSytle.setText(detail.getProject().getOrder().getGoods().getName());
            house_no.setText(detail.getProject().getHouseNo());
            hx.setText(detail.getProject().getHouseType());
            // The area is shown with a square-metre suffix, for example an area of 120 becomes
            // "120平方".
            taskPrice.setText(detail.getProject().getOrder().getArea() + "平方");
            // The elevator flag maps to 有 for true and 无 for false.
            dt.setText(detail.getProject().isElevator() ? "有" : "无");
        }
    }

    @Override
    public void showAddressBook(AddressBookData data) {
        // Each call installs a fresh two-column grid manager and a new adapter over
        // data.getBooks().
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new BaseListAdapter<AddressBookData.BooksBean>(R.layout.item_project_detail_person_info, data.getBooks()) {
            @Override
            protected void convert(StyledViewHolder helper, AddressBookData.BooksBean item) {
                // Only the name cell registers a child click, and that id is the one the touch
                // listener below reacts to.
                helper.setText(R.id.tv_role, item.getRoleName())
                        .setText(R.id.tv_role_name, item.getMember().getRealName())
                        .addOnClickListener(R.id.tv_role_name);
            }
        });

        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_role_name:
                        // The item is taken from the adapter's own data at the clicked position,
                        // which is the same list passed in as data.getBooks().
                        AddressBookData.BooksBean booksBean = (AddressBookData.BooksBean) adapter.getData().get(position);
                        // A null or empty contact mobile shows a notice instead of dialling.
                        if (TextUtils.isEmpty(booksBean.getMember().getContactMobile())) {
                            showMessage("暂无联系方式");
                        } else {
                            AppSettingsOpener.callPhone(ProjectMessageActivity.this, booksBean.getMember().getContactMobile());
                        }
                        break;
                }
            }
        });
    }


    @Override
    public View getVaryView() {
        return scrollView;
    }
}
