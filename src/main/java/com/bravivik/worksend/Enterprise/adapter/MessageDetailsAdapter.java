/*
 * Lists message records under date headers. Each row shows its update time, submitter and
 * position. A header holding the first ten characters of the update time appears only where those
 * characters differ from the row above. The extra string given to the constructor picks the flag
 * sent to EnterpriseResumeDetailsActivity, and delete sends a request whose reply goes to the
 * hosting context. The header text last shown is also stored under "enterSendYaoqing" in
 * SharedPreferenceUtil.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.activity.EnterpriseResumeDetailsActivity;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 消息详情的adapter
 */
public class MessageDetailsAdapter extends BaseQuickAdapter<InterViewManagementBean.InfoBean, BaseViewHolder> {
    Context context;

    /**
     * Compared with "sendSingle" on every select tap, so it must be non-null.
     */
    String extra;

    public MessageDetailsAdapter(Context context, String extra) {
        super(R.layout.adapter_message_details);
        this.context = context;
        this.extra = extra;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InterViewManagementBean.InfoBean item) {

        // The position indexes getData() for both this row and the row above, which is why a
        // header depends on its neighbour.
        final int position = helper.getLayoutPosition();
        TextView message_system_time = helper.getView(R.id.message_system_time);
        TextView message_name = helper.getView(R.id.message_name);
        TextView message_position = helper.getView(R.id.message_position);
        TextView message_time = helper.getView(R.id.message_time);
        TextView details_delete = helper.getView(R.id.details_delete);
        TextView details_select = helper.getView(R.id.details_select);

        // The first row always shows a header. substring(0, 10) requires every update time to have
        // at least ten characters; a shorter one throws StringIndexOutOfBoundsException.
        if (position == 0) {
            SharedPreferenceUtil.putString("enterSendYaoqing",getData().get(position).getTUpdatetime().substring(0,10));
            message_system_time.setText(getData().get(position).getTUpdatetime().substring(0, 10));
            // A recycled view may have been set GONE by an earlier bind.
            message_system_time.setVisibility(View.VISIBLE);
        } else {

            // Later rows hide the header when their date equals the row above's, whatever order
            // the rows are bound in. Otherwise they store and show their own date.
            if (getData().get(position).getTUpdatetime().substring(0,10).equals(getData().get(position - 1).getTUpdatetime().substring(0,10))) {
                message_system_time.setVisibility(View.GONE);
            } else {
                // The stored value is whichever header was bound last, so it follows binding order
                // rather than list order.
                SharedPreferenceUtil.putString("enterSendYaoqing",getData().get(position).getTUpdatetime().substring(0,10));
                message_system_time.setText(getData().get(position).getTUpdatetime().substring(0, 10));
                message_system_time.setVisibility(View.VISIBLE);
            }
        }
        message_time.setText(item.getTUpdatetime());
        message_name.setText(item.getTEntSubmit());
        message_position.setText("职位："+item.getTRecruitmentPosition());
        details_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches open the same activity with the same id and tdldId. Only the flag
                // differs: "SendSingleDetails" when extra is "sendSingle", and "MessageDetailsNew"
                // otherwise.
                if (extra.equals("sendSingle")){
                    Intent intent = new Intent(context, EnterpriseResumeDetailsActivity.class);
                    intent.putExtra("id", item.getTUserLoginId());
                    intent.putExtra("tdldId", item.getCol3());
                    intent.putExtra("flag", "SendSingleDetails");
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, EnterpriseResumeDetailsActivity.class);
                    intent.putExtra("id", item.getTUserLoginId());
                    intent.putExtra("tdldId", item.getCol3());
                    intent.putExtra("flag", "MessageDetailsNew");
                    context.startActivity(intent);
                }
            }
        });
        details_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must implement IRequestListener, or this cast throws
                // ClassCastException. The request gets "0" and the record's tId, and this
                // adapter's list is not changed here.
                new HomeRelatedModelEnterPImp().reqMessageDelete((IRequestListener) context, "0", item.getTId());
            }
        });
    }
    private OnItemClickListener onClickListener;

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback type taking a row's position and its record.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, InterViewManagementBean.InfoBean item);

    }
}
