// Stand-in for the BaseQuickAdapter of the com.chad.library quick-adapter library (not served by any registry here).
// Only what the app calls: item layout + convert, the data list, header rows, item clicks and a simple load-more.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 行的顺序：先是addHeaderView加的头部（每个头部一行），然后是数据。
 * 点击回调里的position是数据的下标（已减去头部行数），可直接用于getData().get(position)。
 * <p>
 * 加载更多：绑定到最后一条数据时（即列表滚到了底部），若已设监听、允许加载、不在加载中且没有加载完，
 * 就在主线程post一次onLoadMoreRequested。loadMoreComplete后可再次触发，loadMoreEnd后直到
 * setNewData/replaceData才会再触发。调用过disableLoadMoreIfNotFullPage的列表，若数据没有占满一屏
 * （列表不能滚动），就当作已加载完。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int ITEM_VIEW = 0;
    /**
     * 第i个头部的viewType是HEADER_VIEW + i
     */
    private static final int HEADER_VIEW = 0x10000;

    protected Context mContext;

    private final int layoutResId;
    private List<T> data;
    private final List<View> headers = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable = true;
    private boolean onlyWhenFullPage;
    private boolean loading;
    private boolean loadEnd;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable loadMoreTask = new Runnable() {
        @Override
        public void run() {
            if (onlyWhenFullPage && recyclerView != null && !isFullPage(recyclerView)) {
                // 第一页没占满列表，没有更多可加载
                loading = false;
                loadEnd = true;
                return;
            }
            loadMoreListener.onLoadMoreRequested();
        }
    };

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loading = false;
        loadEnd = false;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != this.data) {
            this.data.clear();
            this.data.addAll(data);
        }
        loading = false;
        loadEnd = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = headers.size() + data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /**
     * 在头部第index个位置加一行（超出范围就加在最后），返回它实际的位置
     */
    public int addHeaderView(View header, int index) {
        if (index < 0 || index > headers.size()) {
            index = headers.size();
        }
        // Each header becomes its own row here, whereas the library puts every header into one
        // shared LinearLayout row, so header row counts and adapter positions differ from the
        // library's.
        headers.add(index, header);
        notifyDataSetChanged();
        return index;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 上拉加载更早数据要靠上拉监听，app从不设它，所以这里没有可开关的东西
     */
    public void setUpFetchEnable(boolean upFetchEnable) {
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
    }

    /**
     * 之后每次要加载更多时，先看列表是否占满一屏，没占满就当作已加载完
     */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        onlyWhenFullPage = true;
        if (recyclerView != null) {
            this.recyclerView = recyclerView;
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        if (recyclerView != null) {
            this.recyclerView = recyclerView;
        }
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        loadEnd = true;
    }

    @Override
    public int getItemCount() {
        // Counts no load-more, footer or empty-view rows, which the library adds to its item
        // count.
        return headers.size() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? HEADER_VIEW + position : ITEM_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType >= HEADER_VIEW) {
            // 头部行是一个空的外框，绑定时再把头部view放进去
            FrameLayout frame = new FrameLayout(mContext);
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(frame);
        }
        final K holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition() - headers.size();
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position < headers.size()) {
            putHeader((FrameLayout) holder.itemView, headers.get(position));
            return;
        }
        int index = position - headers.size();
        convert(holder, data.get(index));
        // Load-more starts when the last data row binds. There is no load-more row showing a
        // loading, failed or ended state, unlike the library, which triggers from and updates such
        // a row.
        if (index == data.size() - 1) {
            autoLoadMore();
        }
    }

    /**
     * 头部view只有一个：若它还在别的外框里（复用的行、重建前的列表），先移过来
     */
    private static void putHeader(FrameLayout frame, View header) {
        if (header.getParent() == frame) {
            return;
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        frame.removeAllViews();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        frame.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
    }

    private void autoLoadMore() {
        if (loadMoreListener == null || !loadMoreEnable || loading || loadEnd) {
            return;
        }
        loading = true;
        handler.post(loadMoreTask);
    }

    private static boolean isFullPage(RecyclerView recyclerView) {
        return recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)
                || recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1);
    }

    /**
     * 子类的泛型K就是BaseViewHolder
     */
    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
