/*
 * Adds a paged RecyclerView list to the fragment base. onStart wires a grid with spacing or a
 * vertical list from getColumnNumber, using the context stored in BaseFragment.onCreate. It sets
 * the adapter and, unless load-more is disabled, a listener that logs and raises the page before
 * calling the subclass. addData writes each reply into the adapter, replacing on page 1, appending
 * otherwise, and ending load-more when a page comes back null or empty.
 */
package com.bravivik.worksend.Base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.bravivik.worksend.View.widget.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class LoadAdapterFragment<T> extends BaseFragment {


    protected RecyclerView recyclerView;
    protected BaseQuickAdapter baseQuickAdapter;


    @Override
    public void onStart() {
        super.onStart();
        // recyclerView and baseQuickAdapter must be set before onStart, or nothing is wired up.
        // They are wired once per view and adapter, so a later start adds no second spacing.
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
            // Raised before mOnLoadMessageListener runs, so the subclass fetches the new page
            // number; after page 1 it asks for 2.
            page++;
            setPage(page);
            Log.d("LoadAdapter", String.valueOf(page));

            mOnLoadMessageListener();
        }
    };

    /**
     * Public, but each grid call adds another spacing decoration; onStart calls it only when the
     * adapter is not yet attached.
     */
    public void initAdapter() {
        if (getColumnNumber() > 1) {
            // Uses the context stored in BaseFragment.onCreate; a count of 3 gives a three-column
            // grid.
            recyclerView.setLayoutManager(new GridLayoutManager(context, getColumnNumber()));
            recyclerView.addItemDecoration(new SpacesItemDecoration(commonUtil.dipConvertPx(2)));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false));
        }
        recyclerView.setAdapter(baseQuickAdapter);
    }

    protected void addData(List<T> data) {
        if (baseQuickAdapter == null || recyclerView == null) {
            return;
        }

        // Null and empty pages both end load-more and leave the current items unchanged.
        if (data == null) {
            baseQuickAdapter.loadMoreEnd();
            return;
        }

        if (data.size() <= 0) {
            baseQuickAdapter.loadMoreEnd();
            return;
        }

        // Page 1 replaces the list, so a refresh drops the old items; later pages append to them.
        if (page == 1)
            baseQuickAdapter.setNewData(data);
        else
            baseQuickAdapter.addData(data);

        // Completes this round so another load-more can fire.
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
