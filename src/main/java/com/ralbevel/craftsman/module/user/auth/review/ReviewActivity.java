/*
 * Shows a read-only review screen of submitted identity details: a name, an ID number and three
 * images. Fields marked @Extra are filled from the launching Intent by ReviewActivity_Builder, and
 * the @BindView fields are filled by ReviewActivity_ViewBinding. initView reads both sets of
 * fields, so both must be filled before it runs.
 */
package com.ralbevel.craftsman.module.user.auth.review;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.ybk.intent.inject.annotation.Extra;

public class ReviewActivity extends BaseActivity<ReviewPresenter> implements ReviewContract.ReviewView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled from the Intent extra stored under the same key name. It stays null when that extra
     * is absent.
     */
    @Extra
    String realName;
    @Extra
    String idCard;

    @Extra
    String obverseImage;

    @Extra
    String reverseImage;


    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_id_card)
    TextView tv_id_card;
    @BindView(R.id.iv_zm)
    ImageView iv_zm;
    @BindView(R.id.iv_fm)
    ImageView iv_fm;
    @BindView(R.id.iv_hand)
    ImageView iv_hand;

    @Extra
    String handImg;


    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("认证中");

        tv_real_name.setText(realName);
        tv_id_card.setText(idCard);

        // Each stored image value is first turned into a loadable URL by ImageUrlUtils, and Glide
        // then loads it asynchronously into its view: obverse into iv_zm, reverse into iv_fm and
        // handImg into iv_hand.
        GlideImageLoader.with(this).load(ImageUrlUtils.getImageUrl(obverseImage)).into(iv_zm);
        GlideImageLoader.with(this).load(ImageUrlUtils.getImageUrl(reverseImage)).into(iv_fm);
        GlideImageLoader.with(this).load(ImageUrlUtils.getImageUrl(handImg)).into(iv_hand);

    }


    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review;
    }
}
