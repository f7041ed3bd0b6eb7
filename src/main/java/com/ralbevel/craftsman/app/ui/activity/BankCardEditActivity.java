/*
 * Screen for entering a bank card's holder name and card number. It gets its presenter injected
 * through a component built from the app component and a FourthViewModule holding this view. It
 * sets the toolbar up with the default back arrow, and a submit item in the options menu hands off
 * to the presenter's submit. Its fields are bound by id, and clicks on the card-name text reach
 * onClick.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.BankCardEditInjectorImpl;
import com.ralbevel.craftsman.app.dagger.FourthViewModule;
import com.ralbevel.craftsman.app.mvp.contract.BlankContract;
import com.ralbevel.craftsman.app.mvp.presenter.BankCardEditPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;

public class BankCardEditActivity extends BaseActivity<BankCardEditPresenter> implements BlankContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.tvCardName)
    TextView tvCardName;
    @BindView(R.id.edtCardNum)
    EditText edtCardNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_edit;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // The component combines the app-wide AppComponent with a module wrapping this activity as
        // the contract's view, then injects into this activity.
        BankCardEditInjectorImpl.builder().setAppComponent(appComponent)
                .setModule(new FourthViewModule(this)).build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        setupToolbar(toolbar);
        toolbar.setTitle("添加银行卡");
        toolbar.setTitle("修改银行卡");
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
                presenter.submit();
                break;
        }
        // Every item, submit included, also reaches the superclass handler, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View getVaryView() {
        // Null means no view covers the page states, so BaseActivity substitutes a detached View
        // and the loading, empty and error states show nothing on this screen.
        return null;
    }

    @OnClick(R.id.tvCardName)
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
