/*
 * Lists candidates with arranged interviews under date headers. Tapping a row opens the resume
 * details screen. Tapping the phone label opens a confirmation dialog that can hand the number to
 * the dialer. convert chooses headers from the first ten characters of getMasteryOfSkillsTwo and
 * writes each shown header to the "interviewData" preference. showPhoneDialog and call rely only
 * on the constructor's context to inflate the dialog and start activities.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.activity.EnterpriseResumeDetailsActivity;
import com.bravivik.worksend.Enterprise.bean.ManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.bravivik.worksend.View.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ResumeYInterViewAdapter extends BaseQuickAdapter<ManagementBean.InfoBean,BaseViewHolder> {
    Context context;

    public ResumeYInterViewAdapter(Context context) {
        super(R.layout.adapter_y_interview);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, final ManagementBean.InfoBean item) {
        CircleImageView imageView = helper.getView(R.id.n_interview_image);
        TextView name = helper.getView(R.id.n_interview_name);
        TextView interviewTime = helper.getView(R.id.n_interview_time);
        TextView iTitleTime = helper.getView(R.id.interview_title_time);
        TextView details = helper.getView(R.id.n_interview_details);
        TextView phone = helper.getView(R.id.tv_y_phone);
        LinearLayout linearLayout = helper.getView(R.id.item_ll);

        // The layout position is used both to read this row and, as position - 1, the row above.
        final int position = helper.getLayoutPosition();

        // Row 0 always shows its header; later rows hide it when their date matches the row
        // above's, whatever order the rows are bound in.
        if (position == 0) {
            // The stored preference ends up holding whichever header was bound last. Strings
            // shorter than ten characters throw StringIndexOutOfBoundsException.
            SharedPreferenceUtil.putString("interviewData", getData().get(position).getMasteryOfSkillsTwo().substring(0,10));
            iTitleTime.setText(getData().get(position).getMasteryOfSkillsTwo().substring(0, 10));
            iTitleTime.setVisibility(View.VISIBLE);
        }else {
            if (getData().get(position).getMasteryOfSkillsTwo().substring(0, 10).equals(getData().get(position - 1).getMasteryOfSkillsTwo().substring(0, 10))) {
                // Visibility is set in every branch because a reused holder keeps whatever
                // visibility its previous row left.
                iTitleTime.setVisibility(View.GONE);
            }else {
                SharedPreferenceUtil.putString("interviewData", getData().get(position).getMasteryOfSkillsTwo().substring(0,10));
                iTitleTime.setText(getData().get(position).getMasteryOfSkillsTwo().substring(0, 10));
                iTitleTime.setVisibility(View.VISIBLE);
            }
        }

        GlideUtils.getInstance().setImageURL(imageView, getData().get(position).getCol3());
        // Indices 10 to 18, nine characters, give the time text, so the string must be at least 19
        // characters long.
        interviewTime.setText("面试时间" + item.getMasteryOfSkillsTwo().substring(10,19));
        details.setText(item.getExpectedcareer() + " | " + item.getUserAge() + "岁 | " + item.getWorkingLife());
        name.setText(item.getUserName());

        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is taken from this row's item, captured when the row was bound.
                showPhoneDialog(item.getUserPhone());
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EnterpriseResumeDetailsActivity.class);
                // SendDetailsSelectAdapter opens the same activity with flag "SendDetails", so
                // this string is the only difference between the two launches.
                intent.putExtra("id", item.getId());
                intent.putExtra("flag", "SendSingleDetailsNew");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Reuses the logout dialog layout, with the number as its title. The view with id
     * dialog_cancel is relabelled as the dial action and dialog_affirm as the cancel action, so
     * these ids do not match their roles here.
     */
    private void showPhoneDialog(final String phone) {
        View view = LayoutInflater.from(context).inflate(R.layout.logout_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(context, 0, 0, view, R.style.dialog);
        TextView title = view.findViewById(R.id.dialog_title_hint);
        title.setText(phone);
        TextView affirm = view.findViewById(R.id.dialog_affirm);
        ImageView delete = view.findViewById(R.id.dialog_delete);
        TextView cancel = view.findViewById(R.id.dialog_cancel);
        cancel.setText("拨打");
        affirm.setText("取消");
        // The close icon and the view labelled as cancel both just dismiss the dialog.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing does not dismiss the dialog, so it is still open when the user returns.
                call(phone);
            }
        });
        // Back presses and outside touches do not close it, leaving the two dismiss controls as
        // the only ways out.
        builder.setCancelable(false);
        builder.show();
    }

    private void call(String phone){
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed; a null phone becomes "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets the dialer start even when the stored context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
