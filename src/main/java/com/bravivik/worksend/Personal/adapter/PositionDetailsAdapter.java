/*
 * Shows one job posting's details as a single RecyclerView row. The adapter holds one
 * PositionDetailsBean and reports one item. On bind it copies the bean's info into the inflated
 * layout, filling defaults for empty experience, education and salary and splitting a
 * comma-separated value into up to three labels. The same bind sets up the embedded video player
 * with the posting's video and cover. The adapter is also the row's click listener: bind stores
 * the position as the row's tag, and onClick passes the view and that tag to the
 * OnRvItemClickListener given at construction, while a nested handler logs player user events.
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
 * Backs a list with exactly one row, and the bean passed to the constructor is its only data
 * source.
 */
public class PositionDetailsAdapter extends RecyclerView.Adapter<PositionDetailsAdapter.PositionDetailsHolder> implements View.OnClickListener {

    private Context mContext;
    private PositionDetailsBean mData;
    /**
     * These three hold the display strings chosen in the latest bind; each bind overwrites them
     * before they are used, so nothing carries over between binds.
     */
    private String workExperience;
    private String education;
    private String salary;

    //监听器对象
    private OnRvItemClickListener mOnRvItemClickListener = null;
    /**
     * Stores the context Glide loads with, the bean to show and the tap callback, which onClick
     * invokes on every row tap.
     */
    public PositionDetailsAdapter(Context context, PositionDetailsBean data, OnRvItemClickListener onRvItemClickListener) {
        this.mContext = context;
        this.mData = data;
        this.mOnRvItemClickListener = onRvItemClickListener;
    }

    @Override//自定义viewHolder
    public PositionDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the view itself, then
        // registers this adapter as the row's click listener so taps reach onClick.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_position, parent, false);
        view.setOnClickListener(this);
        return new PositionDetailsHolder(view);
    }
    @Override//获取数据，设置数据
    public void onBindViewHolder(PositionDetailsHolder holder, int position) {
        // Every bind reads the bean's single InfoBean, whatever position is asked for.
        PositionDetailsBean.InfoBean infoBean = mData.getInfo();



        // The comma-separated col5 value feeds up to three tag labels, and a null or empty value
        // leaves all three untouched. For example "a,b" splits into two parts, so tv1 and tv2
        // become visible showing "a" and "b" while tv3 keeps its layout visibility; four or more
        // parts match no branch and set nothing.
        if (infoBean.getCol5()!=null &&!infoBean.getCol5().equals("")) {
            String[] col = infoBean.getCol5().split(",");
            if (col.length == 3) {
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.VISIBLE);
                holder.tv3.setVisibility(View.VISIBLE);

                holder.tv1.setText(col[0]);
                holder.tv2.setText(col[1]);
                holder.tv3.setText(col[2]);

            } else if (col.length == 2) {
                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.VISIBLE);

                holder.tv1.setText(col[0]);
                holder.tv2.setText(col[1]);
            } else if (col.length == 1) {

                holder.tv1.setText(col[0]);

                holder.tv1.setVisibility(View.VISIBLE);

            }
        }
        holder.tvPosition.setText(infoBean.getRecruitmentPosition());
        // The enterprise name fills two separate text views.
        holder.tvCompanyTv.setText(infoBean.getEnterpriseName());
        holder.tvCompany.setText(infoBean.getEnterpriseName());
        holder.tvDescribe.setText(infoBean.getJobDescription());
        holder.tvIntroduction.setText(infoBean.getCompanyIntroduce());
        // The trial-post salary is shown with the yuan character appended as literal text.
        holder.tvDetailsInterview.setText(infoBean.getTrialPostSalary()+"元");

        // Empty or null experience and education fall back to 不限, so the joined details line has a
        // word between its separators instead of a gap.
        if (infoBean.getWorkExperience() != null && !infoBean.getWorkExperience().equals("")) {

            workExperience = infoBean.getWorkExperience();
        } else {
            workExperience = "不限";
        }

        if (infoBean.getEducation() != null && !infoBean.getEducation().equals("")) {

            education = infoBean.getEducation();
        } else {
            education = "不限";
        }

        // A missing salary standard is shown as 薪资面议 instead.
        if (infoBean.getSalaryStandard() != null && !infoBean.getSalaryStandard().equals("")) {

            salary = infoBean.getSalaryStandard();
        } else {
            salary = "薪资面议";
        }
        holder.tvSalary.setText(salary);

        // Joins area, education and experience with " | "; for area "A", an empty education and
        // experience "3年" the text reads "A | 不限 | 3年".
        holder.tvDetails.setText(infoBean.getArea()+" | "+education+" | "+workExperience);
        holder.tvViewNumbers.setText(infoBean.getPageView());
        holder.tvSizeOfThe.setText(infoBean.getCompanyScale());
        holder.tvAddress.setText(infoBean.getEnterprisePosition());
        // Points the embedded player at the enterprise video URL in the normal screen layout with
        // an empty title.
        holder.jcVideoPlayerStandard.setUp
                (infoBean.getEnterpriseVideo(), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
        // Loads the cover image through Glide into the player's own thumbnail view.
        Glide.with(mContext).load(infoBean.getVideoCover()).into(holder.jcVideoPlayerStandard.thumbImageView);
        // Registers the logging handler through a static JCVideoPlayer method rather than on this
        // holder's player, and a new handler is created on every bind.
        JCVideoPlayer.setJcUserAction(new MyUserActionStandard());
        //视频封面图
        GlideUtils.getInstance().setImageURL(holder.imageVideo,infoBean.getVideoCover());

        // onClick reads the position from the item view's tag
        holder.itemView.setTag(position);

    }

    /**
     * One row, because the adapter shows a single posting.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    //设置Item子控件监听事件。
    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag stored during bind and passes it with the tapped view; with only
        // one row that position is 0.
        mOnRvItemClickListener.onItemClickListener (v, (Integer)v.getTag());
    }

    /**
     * Looks up each view once per inflated row, so binds only set text, images and visibility.
     */
    public class PositionDetailsHolder extends RecyclerView.ViewHolder{
        TextView tvPosition;
        TextView tvCompany;
        TextView tvDetails;
        TextView tvSalary;
        TextView tvDescribe;
        TextView tvIntroduction;
        TextView tvDetailsInterview;
        TextView tvViewNumbers;
        TextView tvSizeOfThe;
        TextView tvAddress;
        TextView tvCompanyTv;
        /**
         * tv1 to tv3 are the slots for the col5 parts, filled left to right.
         */
        TextView tv1;
        TextView tv2;
        TextView tv3;

        ImageView imageVideo;
        CircleImageView circleImageView;
        JCVideoPlayerStandard jcVideoPlayerStandard;

        public PositionDetailsHolder(View itemView) {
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


            // The embedded player; bind gives it the video source and loads the cover into its
            // thumbImageView.
            jcVideoPlayerStandard = itemView.findViewById(R.id.video_player);


        }

    }

    /**
     * Receives row taps with the tapped view and the adapter position read from the view's tag.
     */
    public interface OnRvItemClickListener {
        void onItemClickListener(View view, int position);
    }
    // JCVideoPlayer监听
    public class MyUserActionStandard implements JCUserActionStandard {
        /**
         * Maps each player event code to a label and logs it under the USER_EVENT tag with the
         * first extra argument as the title, plus the URL and screen value; an empty extras array
         * logs an empty title.
         */
        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            switch (type) {
                case 0:
                    Log.i("USER_EVENT", "ON_CLICK_START_ICON" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 1:
                    Log.i("USER_EVENT", "ON_CLICK_START_ERROR" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 2:
                    Log.i("USER_EVENT", "ON_CLICK_START_AUTO_COMPLETE" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 3:
                    Log.i("USER_EVENT", "ON_CLICK_PAUSE" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 4:
                    Log.i("USER_EVENT", "ON_CLICK_RESUME" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 5:
                    Log.i("USER_EVENT", "ON_SEEK_POSITION" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 6:
                    Log.i("USER_EVENT", "ON_AUTO_COMPLETE" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 7:
                    Log.i("USER_EVENT", "ON_ENTER_FULLSCREEN" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 8:
                    Log.i("USER_EVENT", "ON_QUIT_FULLSCREEN" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 9:
                    Log.i("USER_EVENT", "ON_ENTER_TINYSCREEN" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 10:
                    Log.i("USER_EVENT", "ON_QUIT_TINYSCREEN" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 11:
                    Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_VOLUME" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 12:
                    Log.i("USER_EVENT", "ON_TOUCH_SCREEN_SEEK_POSITION" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                // Codes 101 and 102 sit outside the run from 0 to 12 but are logged the same way.
                case 101:
                    Log.i("USER_EVENT", "ON_CLICK_START_THUMB" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                case 102:
                    Log.i("USER_EVENT", "ON_CLICK_BLANK" + " title is : " +
                        (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                    break;
                // Any other code logs the bare word unknow, without title, URL or screen.
                default:
                    Log.i("USER_EVENT", "unknow");
                    break;
            }
        }
    }
}
