/*
 * A screen whose only content is a list fragment; the activity holds no state of its own and loads
 * nothing itself.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.ui.fragment.ProjectCompleteListFragment;

/**
 * Shows ProjectCompleteListFragment inside layoutContainer. bindData does nothing, so no
 * injection happens for this screen.
 */
public class ProjectCompleteListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_complete_list;
    }

    @Override
    public void bindData(Object appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Adding only on a fresh start matters: after recreation the fragment manager restores the
        // earlier fragment, and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.layoutContainer, new ProjectCompleteListFragment())
                    .commit();
        }
    }

    @Override
    public View getVaryView() {
        return null;
    }
}
