/*
 * Screen with editable name and card-number fields and a tappable card-name text. Its toolbar
 * carries a submit menu item that hands submission to the presenter. Views and the tap on
 * tvCardName are wired up by BankCardEditActivity_ViewBinding.
 */
package com.ralbevel.craftsman.module.user.inCome.bankCard;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;

public class BankCardEditActivity extends BaseActivity<BankCardEditPresenter> implements BankCardEditContract.BankCardEditView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.tvCardName)
    TextView tvCardName;
    @BindView(R.id.edtCardNum)
    EditText edtCardNum;


    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);

        toolbar.setTitle("添加银行卡");

        toolbar.setTitle("修改银行卡");

    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_edit;
    }

    /**
     * Inflates menu_submit into the options menu; returning true makes the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_submit, menu);
        return true;
    }

    /**
     * Only item_submit is acted on here, by calling presenter.submit(). Every item, including that
     * one, still reaches the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_submit) {
            presenter.submit();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reached through the debouncing listener that BankCardEditActivity_ViewBinding attaches to
     * tvCardName.
     */
    @OnClick({R.id.tvCardName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCardName:
                break;
            default:
                break;
        }
    }


}
