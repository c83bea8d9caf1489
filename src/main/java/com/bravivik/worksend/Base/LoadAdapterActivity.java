/*
 * Adds a RecyclerView list to the activity base, fed by a BaseQuickAdapter and loaded page by
 * page. On start, once the subclass has supplied both the view and the adapter, getColumnNumber
 * picks a spaced grid or a vertical list, and the adapter is attached. Unless load-more is
 * disabled, a listener then raises the page and asks the subclass for more. Subclasses pass each
 * reply to addData, which replaces the items on page 1, appends them on later pages, and ends
 * load-more on an empty or null page.
 */
package com.bravivik.worksend.Base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bravivik.worksend.View.widget.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class LoadAdapterActivity<T> extends BaseActivity {


    protected RecyclerView recyclerView;
    protected BaseQuickAdapter baseQuickAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subclasses must assign recyclerView and baseQuickAdapter before onStart. Otherwise no
        // layout manager, adapter or load-more listener is set. A later start keeps the list as it
        // was wired, so no spacing is added twice and the list keeps its place.
        if (baseQuickAdapter != null && recyclerView != null && recyclerView.getAdapter() != baseQuickAdapter) {
            initAdapter();
            if (!isDisableLoadMore())
                baseQuickAdapter.setOnLoadMoreListener(onLoadMessageListener, recyclerView);
        }
    }

    /**
     * 加载更多时回调，page已加一
     */
    protected abstract void mOnLoadMessageListener();


    private BaseQuickAdapter.RequestLoadMoreListener onLoadMessageListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Raised before the subclass callback, so mOnLoadMessageListener sees the page to
            // fetch; after page 1 the first load-more asks for page 2.
            page++;
            setPage(page);
            mOnLoadMessageListener();
        }
    };

    private void initAdapter() {
        // A count above 1 gives a grid; for example 2 gives two columns with 2dp of spacing
        // converted to pixels, while 1 or less gives a vertical list.
        if (getColumnNumber() > 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, getColumnNumber()));
            recyclerView.addItemDecoration(new SpacesItemDecoration(commonUtil.dipConvertPx(2)));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false));
        }
        recyclerView.setAdapter(baseQuickAdapter);
    }

    protected void addData(List<T> data) {
        if (baseQuickAdapter == null || recyclerView == null) {
            return;
        }

        // A null or empty page tells the adapter nothing more is coming, and the items already
        // shown stay as they are.
        if (data == null) {
            baseQuickAdapter.loadMoreEnd();
            return;
        }

        if (data.size() <= 0) {
            baseQuickAdapter.loadMoreEnd();
            return;
        }

        // Page 1 (the first load or after pull-to-refresh) replaces the items; any later page
        // appends to them.
        if (page == 1)
            baseQuickAdapter.setNewData(data);
        else
            baseQuickAdapter.addData(data);

        // Ends this load-more round so the adapter can ask for the next page when the user scrolls
        // again.
        baseQuickAdapter.loadMoreComplete();
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 是否禁用分页加载
     *
     */
    protected abstract boolean isDisableLoadMore();

    protected abstract int getColumnNumber();
}
