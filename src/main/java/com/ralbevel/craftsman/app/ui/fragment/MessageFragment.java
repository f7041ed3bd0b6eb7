/*
 * Message list screen built on BaseListFragment. Pull-down and load-more call the presenter's
 * loadMessages, and results return through the base list callbacks. Tapping a row reports an
 * unread message as read, with the answer arriving in showDeleted, then opens a screen chosen by
 * the message's event type. A RefreshMsgEvent on the default EventBus starts an automatic
 * pull-to-refresh; the subscription spans initView2 to onDestroy.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.MessageAdapter;
import com.ralbevel.craftsman.app.di.activity.MessageFragmentComponentImpl;
import com.ralbevel.craftsman.app.dagger.FragmentPresenterModule;
import com.ralbevel.craftsman.app.eventbus.RefreshMsgEvent;
import com.ralbevel.craftsman.app.mvp.contract.MessageListContract;
import com.ralbevel.craftsman.app.mvp.presenter.MessagePresenter;
import com.ralbevel.craftsman.app.mvp.entity.MessageDataList;
import com.ralbevel.craftsman.app.ui.activity.AppraiseActivity_Builder;
import com.ralbevel.craftsman.app.ui.activity.MainActivity;
import com.ralbevel.craftsman.app.ui.activity.TaskApplyDetailActivity_Builder;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseListFragment<MessagePresenter, MessageAdapter, MessageDataList>
        implements MessageListContract.ListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // FragmentPresenterModule receives this fragment, so the injected presenter reports back
        // to it.
        MessageFragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .fragmentPresenterModule(new FragmentPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView2(View view, Bundle savedInstanceState) {
        toolbar.setTitle("消息");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The row is read from this fragment's adapter field, not from the adapter argument of the
        // callback.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageDataList message = ((MessageAdapter) MessageFragment.this.adapter).getData().get(position);
                // Messages already read are not reported again; the navigation below runs either
                // way.
                if (!message.isHadRead()) {
                    ((MessagePresenter) presenter).markRead(message.getId());
                }
                // Open the screen that belongs to the message's event type
                switch (message.getEventType()) {
                    // Type 24 switches the host to tab 0, which requires the host to be a
                    // MainActivity. Types 25 and 26 open the task detail screen and type 11 the
                    // appraisal screen, both keyed by the message's event id. Any other type does
                    // nothing more.
                    case 24:
                        ((MainActivity) getHostActivity()).selectTab(0);
                        break;
                    case 25:
                    case 26:
                        TaskApplyDetailActivity_Builder.newBuilder(MessageFragment.this.getHostActivity()).setTaskId(message.getEventId()).start();
                        break;
//                    评价
                    case 11:
                        AppraiseActivity_Builder.newBuilder(MessageFragment.this.getActivity()).setEventId(message.getEventId()).start();
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        ((MessagePresenter) presenter).onStart();
    }

    @Override
    public void loadData(int page) {
        ((MessagePresenter) presenter).loadMessages(page);
    }

    @Override
    public PtrDefaultFrameLayout getPtrFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public View getContentView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void showDeleted(int messageId) {
        // Sets hadRead on the first message with the given id, then redraws the whole list, even
        // when no id matched.
        for (MessageDataList message : adapter.getData()) {
            if (message.getId() == messageId) {
                message.setHadRead(true);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void event(RefreshMsgEvent refreshMsgEvent) {
        // autoRefresh runs the same handler as a manual pull, so page 1 is reloaded through
        // loadData(1).
        if (refreshMsgEvent != null) {
            ptrDefaultFrameLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded registration in initView2, so EventBus drops its reference to
        // this fragment.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
