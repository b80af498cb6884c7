package com.example.administrator.teststore.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.List;

/**
 * A RecyclerView inside a SwipeRefreshLayout. Pulling down calls onRefresh; scrolling down to the
 * last item, or dragging a list that cannot scroll, calls onLoadMore once, until
 * setLoadingMore(false).
 */
public class SuperRefreshRecyclerView extends FrameLayout {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private boolean loadingMoreEnable;
    private boolean loadingMore;

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(swipeRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void init(RecyclerView.LayoutManager layoutManager, final OnRefreshListener onRefreshListener,
                     final OnLoadMoreListener onLoadMoreListener) {
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshListener.onRefresh();
            }
        });
        // A screen calls init again after each reload: it keeps one scroll listener, the last.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // A drag where the list cannot scroll either way counts too: a page that only filled up
                // the last row of a grid gives nothing more to scroll to. A drag back up from the end does not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !view.canScrollVertically(1)
                        && !view.canScrollVertically(-1)) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only a scroll down counts: moveToPosition and layout passes report dy 0.
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                View last = manager.getChildAt(manager.getChildCount() - 1);
                if (dy > 0 && last != null && manager.getPosition(last) == manager.getItemCount() - 1) {
                    loadMore();
                }
            }

            private void loadMore() {
                if (loadingMoreEnable && !loadingMore) {
                    loadingMore = true;
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    public void setLoadingMoreEnable(boolean enable) {
        loadingMoreEnable = enable;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void showData() {
        swipeRefreshLayout.setVisibility(VISIBLE);
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Shows one page of rows in data, the list of the adapter: page 1 replaces them, a later page
     * is appended. A later page with no rows toasts "没有更多了" and returns false, so that the
     * caller stays on its last page. A null page counts as an empty one.
     */
    public <T> boolean showPage(int page, List<T> data, List<? extends T> rows) {
        if (page > 1 && (rows == null || rows.isEmpty())) {
            Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (page == 1) {
            data.clear();
        }
        if (rows != null) {
            data.addAll(rows);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        return true;
    }

    /**
     * Scrolls the list to the position; -1 (an empty list) does nothing.
     */
    public void moveToPosition(int position) {
        if (position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }
}
