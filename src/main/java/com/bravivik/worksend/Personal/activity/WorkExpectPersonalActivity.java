/*
 * Loads a three-level position catalogue from a JSON asset with Gson and lists the first level in
 * rvClassify. The children of the chosen first-level item are shown in rvEntry through a new
 * EntryAdapter, which also receives the "flag" extra. The chosen first-level row is marked by its
 * background colour and tracked in selectedView. initData shows the entries of the first item and,
 * once the list is laid out, highlights that item's row, unless the user has tapped one by then.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Personal.adapter.ClassificationListAdapter;
import com.bravivik.worksend.Personal.adapter.EntryAdapter;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.PositionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位选择：左边一级分类，右边是选中分类下的二级分类，每个二级分类下是三级职位的网格。
 * 点中三级职位时 EntryAdapter 用 "flag"（OpenPosition / HomeSelectPosition / Interest /
 * CheckWorkPersonalPosition / FullPartTimePosition）发出 position_name、position_id 并关闭本页。
 * 职位目录来自 assets 里的 POSITION_JSON。
 */
public class WorkExpectPersonalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Asset file name passed to commonUtil.getJson.
     */
    private static final String POSITION_JSON = "position.json";
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.work_expect_classify_rv)
    RecyclerView rvClassify;
    @BindView(R.id.work_expect_category_tv)
    TextView tvCategory;
    @BindView(R.id.work_expect_entry_rv)
    RecyclerView rvEntry;
    /**
     * May be null; showEntry passes "" in its place.
     */
    private String flag;
    /**
     * Never null after initVariables: a parse that yields null, or a bean without a list, gives an
     * empty list instead.
     */
    private List<PositionBean.ListBean> list;
    private ClassificationListAdapter classifyAdapter;
    /**
     * Row of the first level shown as selected. The first level is short, so its rows are hardly
     * ever recycled.
     */
    private View selectedView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_work_expect_personal;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        flag = getIntent().getStringExtra("flag");
        PositionBean positionBean = new Gson().fromJson(commonUtil.getJson(this, POSITION_JSON), PositionBean.class);
        list = positionBean != null && positionBean.getList() != null ? positionBean.getList() : new ArrayList<PositionBean.ListBean>();
    }

    @Override
    protected void initViews() {
        tvTitle.setText("选择职位");
        rvClassify.setLayoutManager(new LinearLayoutManager(this));
        rvEntry.setLayoutManager(new LinearLayoutManager(this));
        // classifyAdapter and showEntry share list, so a click position indexes the same item in
        // both.
        classifyAdapter = new ClassificationListAdapter(list, this);
        rvClassify.setAdapter(classifyAdapter);
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight and the entries change together; the click handler receives the
                // tapped row's view.
                selectClassify(view);
                showEntry(position);
            }
        });
    }

    @Override
    protected void initData() {
        // showEntry indexes list directly, so an empty catalogue shows nothing rather than failing
        // on get(0).
        if (!list.isEmpty()) {
            showEntry(0);
            // 默认选中第一个一级分类，行要等列表排好后才有
            rvClassify.post(new Runnable() {
                @Override
                public void run() {
                    // rvClassify is null once the screen has been closed and unbound.
                    View first = rvClassify == null ? null : rvClassify.getLayoutManager().findViewByPosition(0);
                    // findViewByPosition returns null if row 0 is not laid out yet; a non-null
                    // selectedView means a tap came first, and that choice is left alone.
                    if (first != null && selectedView == null) {
                        selectClassify(first);
                    }
                }
            });
        }
    }

    /**
     * Resets the previous row to white and colours the new one. Passing the same row again still
     * ends with it coloured, because the reset comes first.
     */
    private void selectClassify(View view) {
        if (selectedView != null) {
            selectedView.setBackgroundColor(commonUtil.getColor(R.color.white));
        }
        view.setBackgroundColor(commonUtil.getColor(R.color.work_expect_selected_bg));
        selectedView = view;
    }

    /**
     * Shows the second and third levels under the first-level item at position; the flag goes to
     * EntryAdapter, which posts the chosen position and finishes this screen.
     */
    private void showEntry(int position) {
        // position must be a valid index into list.
        PositionBean.ListBean listBean = list.get(position);
        tvCategory.setText(listBean.getPositionName());
        // A fresh adapter for each selection replaces the old grid; a null children list shows an
        // empty one.
        rvEntry.setAdapter(new EntryAdapter(this, listBean.getChildren() != null ? listBean.getChildren()
                : new ArrayList<PositionBean.ListBean.ChildrenBeanX>(), flag == null ? "" : flag));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String sign, Bundle bundle) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnSuccess(Object successBean, String successSign) {

    }

    @Override
    protected void mOnFail(Object errorBean, String errorSign) {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }
}
