/*
 * Shows one material's detail screen: an image pager with a dot indicator, the material name, and
 * a text block built from info lines. initView only triggers presenter.loadDetail(); the view
 * offers the id through getMatterId and receives the loaded data in showMaterialDetail, which
 * fills every bound view. The id field and the views are set before use by the extra injector and
 * the view binder in this package. Tapping a pager image opens ImageBrowseActivity with the
 * picture list, and the back image finishes the activity.
 */
package com.ralbevel.craftsman.module.material.detail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.z_others.imageShow.ImageBrowseActivity;
import com.ralbevel.craftsman.module.z_others.imageShow.ImageBrowseActivity_Builder;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.craftsman.utils.TextJoiner;
import com.ralbevel.customview.XCircleIndicator;
import com.ralbevel.customview.autoscrollviewpager.ImagePagerAdapter;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.ralbevel.gjbaselib.utils.CollectionUtils;

public class MaterialDetailActivity extends BaseActivity<MaterialDetailPresenter> implements MaterialDetailContract.MaterialDetailView {
    @com.ybk.intent.inject.a.e_2
    long matterId;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.xCircleIndicator)
    XCircleIndicator xCircleIndicator;
    @BindView(R.id.tv_material_name)
    TextView tv_material_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @Override
    public void initView(Bundle savedInstanceState) {
        // No view is filled here; until showMaterialDetail runs, the screen shows only the
        // layout's defaults.
        presenter.loadDetail();
    }

    @OnClick({R.id.imageView_left})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.imageView_left:
                finish();
                break;
        }
    }

    @Override
    public View getContentView() {
        return nestedScrollView;
    }

    @Override
    public long getMatterId() {
        // Zero when the intent had no matterId extra, since the injector assigns the field only
        // when the key is present.
        return matterId;
    }


    @Override
    public void showMaterialDetail(final MaterialDetailData data) {
        tv_material_name.setText(data.getMatterName());

        // getPictures never returns null, so a missing picture list counts as 0.
        final int pictureCount = CollectionUtils.size(data.getPictures());
        xCircleIndicator.initData(pictureCount, 5);
        // The dots show only for two or more pictures: 3 pictures give a visible three-dot
        // indicator, while 0 or 1 hide it.
        xCircleIndicator.setVisibility(pictureCount == 0 || pictureCount == 1 ? View.GONE : View.VISIBLE);


        // The adapter and page listener are attached only when at least one picture exists, which
        // also keeps pictureCount non-zero for the modulo in onPageSelected.
        if (viewPager != null && !CollectionUtils.isEmpty(data.getPictures())) {
            viewPager.setAdapter(new ImagePagerAdapter(this, data.getPictures()) {
                @Override
                public void setImageView(ImageView imageView, Object data, int position) {
                    loadImage(imageView, (String) data, position);
                }


                public void loadImage(ImageView imageView, String item, int postion) {
                    // The tag is cleared before each load so no earlier tag stays on an ImageView
                    // the pager hands back.
                    imageView.setTag(null);
                    GlideImageLoader.with(MaterialDetailActivity.this.getActivity())
                            .load(ImageUrlUtils.buildUrl(item))
                            .into(imageView);

                    // Every image opens the browser over the material's whole picture list; the
                    // clicked position is not passed along.
                    imageView.setOnClickListener(v -> {
                        openImageBrowser(data, v);
                    });
                }


                private void openImageBrowser(MaterialDetailData data, View v) {
                    ImageBrowseActivity.ImageShowListData imageShowListData =
                            new ImageBrowseActivity.ImageShowListData(data.getPictures());
                    ImageBrowseActivity_Builder.builder(getContext())
                            .imageShowListData(imageShowListData)
                            .start();

                }
            });
            // Keeps up to pictureCount pages alive on each side of the current one, so swiping
            // back never reloads an image.
            viewPager.setOffscreenPageLimit(pictureCount);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the pager position onto the indicator's range, e.g. position 7 with 3
                    // pictures selects dot 1.
                    xCircleIndicator.setCurrentPage(position % pictureCount);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        TextJoiner.TextJoinerBuilder textJoinerBuilder = TextJoiner.builder();
        // getInfoList never returns null, so a missing list leaves the content empty; each line,
        // the last included, is followed by two newlines, so lines a and b become a, a blank line,
        // b and a trailing blank line.
        for (String s : data.getInfoList()) {
            textJoinerBuilder.append(s)
                    .append("\n\n");
        }
        tv_content.setText(textJoinerBuilder.build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_detail_native;
    }
}
