/*
 * Shows a paged, pull-to-refresh list of messages and opens a related screen when one is tapped.
 * BaseListFragment drives paging through loadData, getPtrLayout, getRecyclerView and
 * getLayoutManager. Tapping an unread message asks the presenter to mark it read. The presenter
 * answers through markRead, which updates the matching item. A RefreshMsgEvent on the event bus
 * pulls the list again.
 */
package com.ralbevel.craftsman.module.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.base.ui.BaseListFragment;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.eventbus.RefreshMsgEvent;
import com.ralbevel.craftsman.module.task.detail.applied.TaskApplyDetailActivity_Builder;
import com.ralbevel.craftsman.module.task.packagelist.PackageListActivity_Builder;
import com.ralbevel.craftsman.module.zzz_old_to_delete.AppraiseActivity_Builder;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseListFragment<MessagePresenter, MessageAdapter, MessageDataList> implements MessageContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    @Override
    public void initExtra(View rootView, Bundle savedInstanceStateactivity) {
        ((BaseActivity) q()).setupToolbar(toolbar);
        toolbar.setTitle("消息");
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the fragment's own adapter field, using position directly
                // as an index into its data.
                MessageDataList item = (MessageDataList) MessageFragment.this.adapter.getData().get(position);
                // The read request is sent only for unread items, and navigation below happens at
                // once without waiting for the presenter.
                if (!item.isHadRead()) {
                    presenter.readMessage(item.getId());
                }

                // Only event types 24, 25, 26 and 11 open another screen; any other type just gets
                // marked read.
                switch (item.getEventType()) {
                    case 24:
                        // Type 24 ignores the message's eventId and opens the package list
                        // filtered by status 10.
                        PackageListActivity_Builder.newBuilder(q())
                                .status(10).title("待接单").start();
                        break;
                    case 25:
                    case 26:
                        // Types 25 and 26 share one detail screen, keyed by the message's eventId
                        // rather than its own id.
                        TaskApplyDetailActivity_Builder.newBuilder(q()).id(item.getEventId()).start();
                        break;
                    case 11:
                        AppraiseActivity_Builder.builder(getActivity()).id(item.getEventId()).start();
                        break;

                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The listener and adapter are in place before the presenter starts, so the first results
        // have somewhere to go.
        presenter.start();
    }

    @Override
    public void loadData(int start) {
        presenter.loadData(start);
    }

    @Override
    public PtrDefaultFrameLayout getPtrLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new vertical manager on each call.
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public View getContentView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }


    @Override
    public void markRead(int eventId) {
        // Matches on getId, the same id passed to readMessage, and stops at the first hit. If
        // nothing matches, no item changes but the adapter is still notified.
        for (MessageDataList item : adapter.getData()) {
            if (item.getId() == eventId) {
                item.setHadRead(true);
                break;
            }
        }
        // Refreshes the whole list rather than the one changed row.
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void event(RefreshMsgEvent event) {
        // autoRefresh starts the refresh indicator and a reload, as a manual pull would.
        if (event != null) {
            ptrDefaultFrameLayout.autoRefresh();
        }
    }
}
