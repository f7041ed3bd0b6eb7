/*
 * Shows a read-only summary of an identity submission: a name, an ID number and three images, each
 * image path appended to the base image URL from PreferenceStore. initData reads both the view
 * fields, filled by ReviewActivity_ViewBinding, and the extra fields, filled by
 * ReviewActivity_Builder, so both must be set before it runs. bindData wires this activity into a
 * component built from the app component and an EmptyModule.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.ReviewActivityComponentImpl;
import com.ralbevel.craftsman.app.di.module.EmptyModule;
import com.ralbevel.craftsman.app.mvp.contract.EmptyContract;
import com.ralbevel.craftsman.app.mvp.presenter.LifecyclePresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ybk.intent.inject.annotation.Extra;

public class ReviewActivity extends BaseActivity<LifecyclePresenter> implements EmptyContract.View2 {

    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.tv_real_name)TextView tv_real_name;
    @BindView(R.id.tv_id_card)TextView tv_id_card;
    @BindView(R.id.iv_zm)ImageView iv_zm;
    @BindView(R.id.iv_fm)ImageView iv_fm;
    @BindView(R.id.iv_hand)ImageView iv_hand;
    /**
     * Filled from intent extras by ReviewActivity_Builder.injectExtras; a key missing from the
     * intent leaves its field null.
     */
    @Extra
    String realName,idCard,obverseImage,reverseImage,handImg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_review;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Builds a component from the shared app component plus an EmptyModule that holds this
        // view, then injects into this activity.
        ReviewActivityComponentImpl.newBuilder().appComponent(appComponent)
                .viewModule(new EmptyModule(this))
                .build().inject(this);    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is set after setupToolbar so that it applies to the toolbar already attached
        // to the screen.
        setupToolbar(toolbar);
        toolbar.setTitle("认证中");
        tv_real_name.setText(realName);
        tv_id_card.setText(idCard);
        // All three loads follow one pattern: the URL is the stored base plus the extra's path,
        // both original and transformed images are cached on disk (DiskCacheStrategy.ALL), and
        // pic_pmt shows until the image arrives.
        ImageLoader.with(this).requests().load(PreferenceStore.getImageUrl()+ obverseImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.pic_pmt).into(iv_zm);
        ImageLoader.with(this).requests().load(PreferenceStore.getImageUrl()+ reverseImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.pic_pmt).into(iv_fm);
        ImageLoader.with(this).requests().load(PreferenceStore.getImageUrl()+ handImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.pic_pmt).into(iv_hand);
    }

    @Override
    public View getVaryView() {
        // No vary view is supplied for this screen.
        return null;
    }
}
