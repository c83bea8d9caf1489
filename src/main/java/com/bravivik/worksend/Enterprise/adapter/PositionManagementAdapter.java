/*
 * Binds each posted position into a management row showing experience, education, salary, area and
 * sex, with placeholder text for empty values. Edit opens OpenPositionActivity with the record's
 * fields, the flag "PositionManagement" and its id. Delete first shows a confirmation dialog built
 * in showDeleteDialog. Only that dialog's affirm button sends reqDeletePosition, with the listener
 * given to the constructor receiving the reply.
 */
package com.bravivik.worksend.Enterprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivik.worksend.Enterprise.activity.OpenPositionActivity;
import com.bravivik.worksend.Enterprise.bean.SendSingleBean;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 职位管理
 */
public class PositionManagementAdapter extends BaseQuickAdapter<SendSingleBean.InfoBean, BaseViewHolder> {
    Context context;
    /**
     * Scratch values that each convert call rewrites before reading them.
     */
    private String workExperience;//工作经验
    private String education;//教育经历
    private String sex;//性别
    private String salary;//薪资

    /**
     * The delete reply goes to listener, the list that reloads after it.
     */
    private IRequestListener listener;

    public PositionManagementAdapter(Context context, IRequestListener listener) {
        super(R.layout.adapter_position_management);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SendSingleBean.InfoBean item) {
        helper.getLayoutPosition();
        TextView management_position = helper.getView(R.id.management_position);
        TextView management_experience = helper.getView(R.id.management_experience);
        TextView management_schooling = helper.getView(R.id.management_schooling);
        TextView position_salary = helper.getView(R.id.position_salary);
        TextView management_place = helper.getView(R.id.management_place);
        TextView management_sex = helper.getView(R.id.management_sex);
        TextView management_editor = helper.getView(R.id.management_editor);
        TextView management_delete = helper.getView(R.id.management_delete);

        // Null or empty experience, education and sex show "不限", and an empty salary shows "薪资面议".
        // These placeholders only affect the row's labels.
        if (item.getWorkExperience() != null && !item.getWorkExperience().equals("")) {
            workExperience = item.getWorkExperience();
        } else {
            workExperience = "不限";
        }
        if (item.getEducation() != null && !item.getEducation().equals("")) {
            education = item.getEducation();
        } else {
            education = "不限";
        }
        if (item.getSex() != null && !item.getSex().equals("")) {
            sex = item.getSex();
        } else {
            sex = "不限";
        }
        if (item.getSalaryStandard() != null && !item.getSalaryStandard().equals("")) {
            salary = item.getSalaryStandard();
        } else {
            salary = "薪资面议";
        }
        management_position.setText(item.getRecruitmentPosition());
        // For a record with no education set, the schooling label reads "学历：不限".
        management_experience.setText("工作经验："+workExperience);
        management_schooling.setText("学历："+education);
        position_salary.setText(salary);//薪资
        management_place.setText("工作地点："+item.getArea());
        management_sex.setText("性别："+sex);
        management_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the raw record fields rather than the placeholder text, so the
                // edit screen receives empty or null values unchanged.
                Intent intent = new Intent(context, OpenPositionActivity.class);
                intent.putExtra("area",item.getArea());
                intent.putExtra("col1",item.getCol1());
                intent.putExtra("col2",item.getCol2());
                intent.putExtra("workNature",item.getWorkNature());
                intent.putExtra("recruitmentPosition",item.getRecruitmentPosition());
                intent.putExtra("sex",item.getSex());
                intent.putExtra("workExperience",item.getWorkExperience());
                intent.putExtra("education",item.getEducation());
                intent.putExtra("salaryStandard",item.getSalaryStandard());
                intent.putExtra("trialPostSalary",item.getTrialPostSalary());
                intent.putExtra("jobDescription",item.getJobDescription());
                intent.putExtra("col8",item.getCol8());
                intent.putExtra("col5",item.getCol5());
                intent.putExtra("educationId",item.getEducationId());
                intent.putExtra("flag","PositionManagement");
                intent.putExtra("id",item.getId());
                context.startActivity(intent);
            }
        });
        // A delete tap sends nothing by itself; the request only goes out from the dialog's affirm
        // button.
        management_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(item);
            }
        });
    }

    /**
     * Inflates the logout_dialog layout, changes its title to the delete question, and wires three
     * controls. The close image and cancel only dismiss the dialog; affirm sends the delete
     * request for this item and then dismisses it.
     */
    private void showDeleteDialog(final SendSingleBean.InfoBean item) {
        final View view = LayoutInflater.from(context).inflate(R.layout.logout_dialog, null);
        final ZhiPaiDialog builder = new ZhiPaiDialog(context,0,0,view, R.style.dialog);

        TextView dialog_title_hint = view.findViewById(R.id.dialog_title_hint);
        dialog_title_hint.setText("确定要删除此职位吗");
        TextView dialog_affirm= view.findViewById(R.id.dialog_affirm);
        ImageView dialog_delete= view.findViewById(R.id.dialog_delete);
        TextView dialog_cancel= view.findViewById(R.id.dialog_cancel);

        dialog_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        dialog_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right away and does not wait for the response.
                new HomeRelatedModelEnterPImp().reqDeletePosition(listener, item.getId());
                builder.dismiss();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        // Cancelable is turned off, leaving the three controls wired above as the way to close the
        // dialog.
        builder.setCancelable(false);
        builder.show();
    }

    private YesOnClickListener yesOnClickListener;
    private NoOnClickListener noOnClickListener;

    public void setYesOnItemClickListener(YesOnClickListener yesOnClickListener) {
        this.yesOnClickListener = yesOnClickListener;
    }

    public void setNoOnItemClickListener(NoOnClickListener noOnClickListener) {
        this.noOnClickListener = noOnClickListener;
    }

    /**
     * Callback types that take a row position and its record, stored by the two setters above.
     */
    public interface YesOnClickListener {
        void yesOnItemClickListener(int position, SendSingleBean.InfoBean item);
    }
    public interface NoOnClickListener {
        void NoOnItemClickListener(int position, SendSingleBean.InfoBean item);
    }
}
