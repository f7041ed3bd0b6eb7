/*
 * Adapts the multi-item adapter to show or hide an end-of-list footer. Each time data is replaced
 * or appended, the footer is hidden and updateEndView is run. That method keeps the RecyclerView
 * captured in onAttachedToRecyclerView and reads its layout manager 50 ms later. Nothing happens
 * until the adapter is attached, or when no ShowEndLoadMoreView has been set.
 */
package com.ralbevel.gjbaselib.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.List;

/**
 * Items are MultiItemEntity instances of type T, bound through view holders of type K.
 */
public abstract class EndlessMultiItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {
    /**
     * Captured when the adapter is attached and null before that, so updateEndView does nothing
     * until then.
     */
    private RecyclerView recyclerView;
    /**
     * The load-more view cast to ShowEndLoadMoreView; it stays null until setLoadMoreView is
     * called.
     */
    private ShowEndLoadMoreView endView;

    @Override
    public void addData(T data){
       // The work goes through appendEntity, which calls super.addData, so this override does not
       // call itself.
       appendEntity(data);
    }
    public EndlessMultiItemAdapter(List data) {
        super(data);
        // This runs inside the superclass constructor chain, so fields declared in the subclass
        // are not yet initialised when registerItemTypes runs.
        registerItemTypes();
    }

    public abstract void registerItemTypes();

    @Override
    public void setLoadMoreView(LoadMoreView loadMoreView) {
        super.setLoadMoreView(loadMoreView);
        // Any LoadMoreView passed here must be a ShowEndLoadMoreView, or this cast throws
        // ClassCastException.
        endView = (ShowEndLoadMoreView) loadMoreView;
    }
    @Override
    public void setNewData(List data) {
        super.setNewData(data);
        if(endView!=null){
            // The footer is hidden first so that only the delayed check can show it again.
            endView.setShowEndView(false);
            updateEndView();
        }
    }

    public void appendEntity(T data){
       super.addData(data);
        if(endView!=null){
            endView.setShowEndView(false);
            updateEndView();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    // After layout, shows the end view unless the last visible position is the last item.
    public void updateEndView(){
        if(recyclerView!=null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                if (layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // The 50 ms delay lets the list lay out the new data before the last visible
                    // position is read. For example, with 20 items and position 5 last visible, 6
                    // != 20, so the footer is shown.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(linearLayoutManager.findLastVisibleItemPosition()+1 != getItemCount()){
                                endView.setShowEndView(true);
                            }
                        }

                    },50);
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    final StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Every span's last visible position is compared. For example, 7 and 9
                            // with 10 items gives 9 + 1 == 10, so the end view stays hidden.
                            int [] results = new int[staggeredLayoutManager.getSpanCount()];
                            staggeredLayoutManager.findLastVisibleItemPositions(results);
                            int last = -1;
                            for (int position : results) {
                                last = Math.max(last, position);
                            }
                            if(last+1 != getItemCount()){
                                endView.setShowEndView(true);
                            }
                        }

                    },50);
                }
            }
        }
    }
}
