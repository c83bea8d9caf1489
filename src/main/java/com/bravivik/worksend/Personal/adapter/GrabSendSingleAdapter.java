/*
 * Shows one job posting's full details as the single row of a RecyclerView. The caller passes a
 * PositionDetailsBean and a click listener. onBindViewHolder reads the bean's InfoBean and fills
 * the text fields, the comma-separated tag views, and a JCVideoPlayerStandard with its cover
 * image. onCreateViewHolder makes the adapter itself the row's click listener, and onClick hands
 * the position stored in the view's tag to the caller's OnRvItemClickListener. A nested
 * JCUserActionStandard logs each video player event it receives.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivik.worksend.Personal.bean.PositionDetailsBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.GlideUtils;
import com.bravivik.worksend.View.CircleImageView;
import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * One listener instance serves every inflated row. The row's position travels in the view tag that
 * is set during binding.
 */
public class GrabSendSingleAdapter extends RecyclerView.Adapter<GrabSendSingleAdapter.GrabSendSingleHolder> implements View.OnClickListener {




    private Context mContext;


    /**
     * Holds the single posting. Because getItemCount is fixed at 1, only this bean's InfoBean is
     * ever bound.
     */
    private PositionDetailsBean mData;


    /**
     * onClick calls this without a check, so it must be non-null whenever a row can be tapped.
     */
    private OnRvItemClickListener mOnRvItemClickListener = null;

    /**
     * Scratch values rebuilt on each bind. A null or empty source field becomes the fallback "不限"
     * before the values are joined into the detail line or shown as salary.
     */
    private String education = "";
    private String workExperience = "";
    private String salary = "";
    /**
     * Keeps references to the context used for Glide loads, the bean to display, and the tap
     * listener.
     */
    public GrabSendSingleAdapter(Context context, PositionDetailsBean data,OnRvItemClickListener listener) {
        this.mContext = context;
        this.mData = data;
        this.mOnRvItemClickListener = listener;
    }



    @Override
    public GrabSendSingleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_grab_a_single,parent,false);
        // The adapter listens for taps on the whole row, and onClick reads back the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new GrabSendSingleHolder(view);
    }

    @Override
    public void onBindViewHolder(GrabSendSingleHolder holder, final int position) {
        // Stores the position as an Integer tag so onClick can cast it back. With a single item
        // this is always 0.
        holder.itemView.setTag(position);
        PositionDetailsBean.InfoBean info = mData.getInfo();
        // Col5 holds comma-separated tags shown in tv1 to tv3. For "a,b", split gives two pieces,
        // so tv1 shows a and tv2 shows b. Four or more pieces match no branch, and no tag view is
        // changed. Tag views not made visible here keep the visibility the layout gives them.
        if (info.getCol5() != null && !info.getCol5().equals("")){
            String[] split = info.getCol5().split(",");
            if (split.length == 3){
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.VISIBLE);
                holder.tv3.setVisibility(View.VISIBLE);
                holder.tv1.setText(split[0]);
                holder.tv2.setText(split[1]);
                holder.tv3.setText(split[2]);
            }else if (split.length == 2){
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.VISIBLE);
                holder.tv1.setText(split[0]);
                holder.tv2.setText(split[1]);
            }else if (split.length == 1){
                holder.tv1.setText(split[0]);
                holder.tv1.setVisibility(View.VISIBLE);
            }
        }

        holder.tvPosition.setText(info.getRecruitmentPosition());
        holder.tvSizeOfThe.setText(info.getCompanyScale());
        holder.tvCompanyTv.setText(info.getEnterpriseName());
        // The enterprise name goes into two views, the header line and the company section.
        holder.tvCompany.setText(info.getEnterpriseName());
        holder.tvDescribe.setText(info.getJobDescription());
        holder.tvIntroduction.setText(info.getCompanyIntroduce());
        // The trial post salary is shown as given with the 元 suffix, without the division by 100
        // that the two message adapters apply.
        holder.tvDetailsInterview.setText(info.getTrialPostSalary()+"元");
        // Education, work experience and salary share one rule: null or empty becomes "不限", and
        // any other value is used unchanged.
        if (info.getEducation() == null || info.getEducation().equals("")){
            education = "不限";
        }else {
            education = info.getEducation();
        }
        if (info.getWorkExperience() == null || info.getWorkExperience().equals("")){
            workExperience = "不限";
        }else {
            workExperience = info.getWorkExperience();
        }

        if (info.getSalaryStandard() == null || info.getSalaryStandard().equals("")){
            salary = "不限";
        }else {
            salary = info.getSalaryStandard();
        }
        holder.tvSalary.setText(salary);
        // Example: area Shanghai, empty education and experience 3年 give "Shanghai | 不限 | 3年".
        holder.tvDetails.setText(info.getArea()+" | "+ education +" | "+ workExperience);
        holder.tvViewNumbers.setText(info.getPageView());
        holder.tvAddress.setText(info.getEnterprisePosition());

        // Sets the video URL with the normal, non-fullscreen layout and an empty title. Glide then
        // loads the cover into the player's own thumbnail view.
        holder.jcVideoPlayerStandard.setUp(info.getEnterpriseVideo(), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
        Glide.with(mContext).load(info.getVideoCover()).into(holder.jcVideoPlayerStandard.thumbImageView);
        // The handler is registered through a static call on JCVideoPlayer, so it is not tied to
        // this holder, and each bind registers a fresh instance.
        JCVideoPlayer.setJcUserAction(new GrabSendSingleAdapter.MyUserActionStandard());
        GlideUtils.getInstance().setImageURL(holder.imageVideo, info.getVideoCover());

    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed position from onBindViewHolder, so the unboxing here relies on the
        // row having been bound before it is tapped.
        mOnRvItemClickListener.onItemClickListener(v, (Integer) v.getTag());
    }

    /**
     * Implemented by the caller to receive the tapped view and its adapter position.
     */
    public interface OnRvItemClickListener {
        void onItemClickListener(View view, int pos);
    }
    @Override
    public int getItemCount() {
        // Fixed at one row, so the adapter always displays exactly the single bean it was given.
        return 1;
    }
    /**
     * Looks up the row's views once, when the holder is created, so binding only has to set their
     * content.
     */
    public class GrabSendSingleHolder extends RecyclerView.ViewHolder {

        TextView tvPosition, tvCompany,tvDetails,tvSalary,tvDescribe,tvIntroduction,tvDetailsInterview,tvViewNumbers,tvSizeOfThe,tvAddress,tvCompanyTv,tv1,tv2,tv3;
        ImageView imageVideo;
        CircleImageView circleImageView;
        JCVideoPlayerStandard jcVideoPlayerStandard;

        public GrabSendSingleHolder(View itemView) {
            super(itemView);
            tvPosition = itemView.findViewById(R.id.home_position_personal);
            tvCompany = itemView.findViewById(R.id.home_company_personal);
            tvDetails = itemView.findViewById(R.id.home_details_personal);
            tvSalary = itemView.findViewById(R.id.home_salary_personal);
            tvDescribe = itemView.findViewById(R.id.search_describe);
            tvIntroduction = itemView.findViewById(R.id.search_introduction_to_the);
            tvDetailsInterview = itemView.findViewById(R.id.details_interview_reward);
            tvViewNumbers = itemView.findViewById(R.id.details_interview_views_number);
            tvSizeOfThe = itemView.findViewById(R.id.search_size_of_the);
            tvAddress = itemView.findViewById(R.id.search_company_address_tv);
            tvCompanyTv = itemView.findViewById(R.id.search_company_tv);
            tv1 = itemView.findViewById(R.id.text1);
            tv2 = itemView.findViewById(R.id.text2);
            tv3 = itemView.findViewById(R.id.text3);
            jcVideoPlayerStandard = itemView.findViewById(R.id.video_player);
        }
    }
    /**
     * Logs each player event under the USER_EVENT tag. Each listed type code maps to a fixed
     * label, objects[0] is logged as the title when present, and unlisted codes log one fixed
     * line.
     */
    public class MyUserActionStandard implements JCUserActionStandard {

    @Override
    public void onEvent(int type, String url, int screen, Object... objects) {
        switch (type) {
            case 101:
                // objects may be empty, so the title falls back to an empty string instead of
                // indexing past the end.
                Log.i("USER_EVENT", "ON_CLICK_START_THUMB" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 0:
                Log.i("USER_EVENT", "ON_CLICK_START_ICON" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 1:
                Log.i("USER_EVENT", "ON_CLICK_START_ERROR" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 4:
                Log.i("USER_EVENT", "ON_CLICK_RESUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 5:
                Log.i("USER_EVENT", "ON_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 6:
                Log.i("USER_EVENT", "ON_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 7:
                Log.i("USER_EVENT", "ON_ENTER_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 8:
                Log.i("USER_EVENT", "ON_QUIT_FULLSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 9:
                Log.i("USER_EVENT", "ON_ENTER_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 10:
                Log.i("USER_EVENT", "ON_QUIT_TINYSCREEN" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 11:
                Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 12:
                Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 2:
                Log.i("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 3:
                Log.i("USER_EVENT", "ON_CLICK_PAUSE" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case 102:
                Log.i("USER_EVENT", "ON_CLICK_BLANK" + " title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            // Any code not listed above lands here and is logged without url, title or screen.
            default:
                Log.i("USER_EVENT", "unknow");
                break;
        }
        }
    }
}
