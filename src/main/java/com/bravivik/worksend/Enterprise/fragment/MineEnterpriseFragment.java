/*
 * Runs the enterprise "mine" page: it shows the company name and header picture, opens a screen
 * for each menu row, and refreshes the company details when told to. At setup the name and picture
 * come from AccountControl. When an "UPDATE_INFORMATION_DETAILS" event arrives, it asks
 * HomeRelatedModelEnterPImp for company details and passes itself as the callback. mOnSuccess then
 * reads the reply for the enterprise information URL and replaces the name and logo. initListener
 * sends the clicks of all eight menu views to onClick, which starts the activity matching the view
 * id.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Enterprise.activity.CertificationActivity;
import com.bravivik.worksend.Enterprise.activity.EnterpriseInformationActivity;
import com.bravivik.worksend.Enterprise.activity.MoneyEnterpriseActivity;
import com.bravivik.worksend.Enterprise.activity.MyCustomerServiceActivity;
import com.bravivik.worksend.Enterprise.activity.PositionManagementActivity;
import com.bravivik.worksend.Enterprise.activity.ResumeManagementActivity;
import com.bravivik.worksend.Enterprise.activity.SettingEActivity;
import com.bravivik.worksend.Enterprise.activity.VipCenterActivity;
import com.bravivik.worksend.Enterprise.bean.CompanyMessageBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.View.CircleImageView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class MineEnterpriseFragment extends LoadAdapterFragment implements View.OnClickListener {
    //职位管理
    @BindView(R.id.enter_position_management_ll)
    LinearLayout llPositionManagement;
    //简历管理
    @BindView(R.id.enter_resume_management_ll)
    LinearLayout llResumeManagement;
    //VIP中心
    @BindView(R.id.enter_vip_ll)
    LinearLayout llVip;
    //企业认证
    @BindView(R.id.enter_certification_ll)
    LinearLayout llCertification;
    //企业信息
    @BindView(R.id.enter_information_ll)
    LinearLayout llInformation;
    //余额
    @BindView(R.id.enter_money_ll)
    LinearLayout llMoney;
    //联系客服
    @BindView(R.id.enter_customer_service_ll)
    LinearLayout llCustomerService;
    @BindView(R.id.mine_setting)
    ImageView setting;
    @BindView(R.id.mine_company_name)
    TextView tvName;
    @BindView(R.id.mine_circle_image_enterprise)
    CircleImageView mineHeader;
    //返回键
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    //标题
    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_mine_enterprise;
    }

    @Override
    protected void initVariables(Bundle bundle) {

        // The starting values come from the stored account; a later server reply in mOnSuccess
        // overwrites both.
        tvName.setText(AccountControl.getInstance().getNickName());
        GlideUtils.getInstance().setImageURL(mineHeader,AccountControl.getInstance().getPictureURL());

    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        // Replies for any other URL are ignored; putting the literal first keeps a null url from
        // throwing.
        if ("api/positionManagement/selectEnterpriseInformation.do".equals(url)) {
            try {
                // A null response turns into the text "null", which JSONObject rejects with a
                // JSONException that is caught below.
                JSONObject object = new JSONObject(String.valueOf(response));
                //判断请求是否成功
                if (object.opt("code").equals("200")) {
                    // This branch runs only when code is the string "200", since opt returns the
                    // raw value and a numeric 200 would not equal it. The same text is then parsed
                    // a second time by Gson into the bean.
                    CompanyMessageBean companyMessageBean = new Gson().fromJson(String.valueOf(response), CompanyMessageBean.class);
                    tvName.setText(companyMessageBean.getInfo().getTblEnterpriseInfo().getEnterpriseName());
                    GlideUtils.getInstance().setImageURL(mineHeader, companyMessageBean.getInfo().getTblEnterpriseInfo().getEnterpriseLogo());
                } else {
                    // On a non-success code the server's desc value is shown as a toast, and the
                    // views keep their current values.
                    ToastUtil.showToast(object.opt("desc"));
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, so the name and picture shown stay unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object error, String url) {

    }

    @Override
    protected void initViews() {
        // The settings icon is made visible because its click opens SettingEActivity in onClick.
        tvTitle.setText("我的");
        setting.setVisibility(View.VISIBLE);
        ibnGoBack.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Each of these eight registrations is needed for its case in onClick to be reached; a row
        // left out here would never respond.
        llCustomerService.setOnClickListener(this);
        llPositionManagement.setOnClickListener(this);
        llVip.setOnClickListener(this);
        llMoney.setOnClickListener(this);
        llResumeManagement.setOnClickListener(this);
        llInformation.setOnClickListener(this);
        llCertification.setOnClickListener(this);
        setting.setOnClickListener(this);
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true, unlike the other fragments here, so that mEventBusDispose can receive the
        // update event.
        return true;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected void mEventBusDispose(String str, Bundle bundle) {
        //加载网络，获取数据
        if ("UPDATE_INFORMATION_DETAILS".equals(str)) {
            // A new model object is created per event, and this fragment is passed to it;
            // mOnSuccess is where the enterprise information reply is read back into the name and
            // logo.
            new HomeRelatedModelEnterPImp().reqSelectCompanyDetails(this);
        }
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    /**
     * Each matched id starts its activity with a fresh Intent that carries no extras; an id with
     * no case falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            //职位管理
            case R.id.enter_position_management_ll:
                intent = new Intent(getActivity(), PositionManagementActivity.class);
                startActivity(intent);
                break;
            //简历管理
            case R.id.enter_resume_management_ll:
                intent = new Intent(getActivity(), ResumeManagementActivity.class);
                startActivity(intent);
                break;
            //VIP中心
            case R.id.enter_vip_ll:
                intent = new Intent(getActivity(), VipCenterActivity.class);
                startActivity(intent);
                break;
            //余额
            case R.id.enter_money_ll:
                intent = new Intent(getActivity(), MoneyEnterpriseActivity.class);
                startActivity(intent);
                break;
            //企业认证
            case R.id.enter_certification_ll:
                intent = new Intent(getActivity(), CertificationActivity.class);
                startActivity(intent);
                break;
            //企业信息
            case R.id.enter_information_ll:
                intent = new Intent(getActivity(), EnterpriseInformationActivity.class);
                startActivity(intent);
                break;
            //联系客服
            case R.id.enter_customer_service_ll:
                intent = new Intent(getActivity(), MyCustomerServiceActivity.class);
                startActivity(intent);
                break;
            //设置
            case R.id.mine_setting:
                intent = new Intent(getActivity(), SettingEActivity.class);
                startActivity(intent);
                break;

        }
    }
}
