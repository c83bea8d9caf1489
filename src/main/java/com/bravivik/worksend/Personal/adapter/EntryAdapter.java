/*
 * Renders a two-level position picker: each ChildrenBeanX in the list becomes a RecyclerView row
 * with its name as a heading and a grid of its ChildrenBean children below. Tapping a grid cell
 * puts that child's name and id into a Bundle and posts it on the default EventBus, tagged with
 * the extra string given at construction, so that each screen opening the picker can tell its own
 * events apart. When the hosting context is a WorkExpectPersonalActivity, the tap also finishes
 * that activity.
 */
package com.bravivik.worksend.Personal.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Personal.activity.WorkExpectPersonalActivity;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.MyGridView;
import com.bravivik.worksend.Utils.PositionBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<PositionBean.ListBean.ChildrenBeanX> listBeans;
  /**
   * Chooses the tag of the posted event: only five values lead to a post, and any other value
   * leaves the tap without an event; a null value throws from equals on the first tap.
   */
  String extra;
  private Context context;

  public EntryAdapter(Context context, List<PositionBean.ListBean.ChildrenBeanX> listBeans,String extra) {
    this.context = context;
    this.listBeans = listBeans;
    this.extra=extra;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_entry, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    viewHolder.evEntry.setText(listBeans.get(position).getPositionName());
    // A new grid adapter is built on every bind, so a recycled row never shows the children of the
    // row it showed before.
    initGridView(holder, listBeans.get(position).getChildren());
  }
  /**
   * Finds the row's grid inside the holder's item view and binds it to a new adapter over list,
   * which it also returns.
   */
  private MyEntryBaseAdapter initGridView(final RecyclerView.ViewHolder holder, List<PositionBean.ListBean.ChildrenBeanX.ChildrenBean> list) {
    MyGridView entry_gv = holder.itemView.findViewById(R.id.m_entry_gv);
    MyEntryBaseAdapter adapter = new MyEntryBaseAdapter(context, list);
    entry_gv.setAdapter(adapter);
    return adapter;
  }

  @Override
  public int getItemCount() {
    return listBeans.size();
  }

  /**
   * Grid adapter over one group's children; it inflates item_entry_gv cells and wires each cell's
   * click to the EventBus post.
   */
  class MyEntryBaseAdapter extends BaseAdapter {
    Context context;
    List<PositionBean.ListBean.ChildrenBeanX.ChildrenBean> children;
    public MyEntryBaseAdapter(Context context, List<PositionBean.ListBean.ChildrenBeanX.ChildrenBean> children) {
      this.context = context;
      this.children = children;
    }
    @Override
    public int getCount() {
      return children.size();
    }

    @Override
    public Object getItem(int position) {
      return null;
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder = null;
      // A new cell is inflated and its TextView is cached in the view tag, while a reused cell
      // gets its cached holder back and skips findViewById.
      if (convertView == null) {
        viewHolder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_entry_gv, null);
        viewHolder.entry_tv = convertView.findViewById(R.id.entry_tv);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }
      viewHolder.entry_tv.setText(children.get(position).getPositionName());
      // The listener is set again on every getView, so a recycled cell always captures the
      // position it now shows.
      viewHolder.entry_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle bundle = new Bundle();
          bundle.putString("position_name", children.get(position).getPositionName());
          bundle.putString("position_id", String.valueOf(children.get(position).getId()));
          // Example: with extra "Interest", tapping a child whose id is 12 posts an event tagged
          // "Interest" that carries position_name and a position_id of "12".
          if (extra.equals("OpenPosition")){
            EventBus.getDefault().post(EventBusHelper.getInstance("OpenPosition",bundle));
          }else if (extra.equals("HomeSelectPosition")){
            EventBus.getDefault().post(EventBusHelper.getInstance("HomeSelectPosition",bundle));
          }else if (extra.equals("Interest")){
            EventBus.getDefault().post(EventBusHelper.getInstance("Interest",bundle));
          }else if (extra.equals("CheckWorkPersonalPosition")){
            EventBus.getDefault().post(EventBusHelper.getInstance("CheckWorkPersonalPosition",bundle));
          }else if (extra.equals("FullPartTimePosition")){
            EventBus.getDefault().post(EventBusHelper.getInstance("FullPartTimePosition",bundle));
          }
          // Runs after the post; isInstance is false for any other host and for null, so those
          // hosts stay open.
          if (WorkExpectPersonalActivity.class.isInstance(context)){
            ((WorkExpectPersonalActivity)context).finish();
          }
        }
      });
      return convertView;
    }

    /**
     * Caches the single text view of a grid cell across recycling.
     */
    class ViewHolder {
      TextView entry_tv;
    }
  }

  /**
   * Holder for a group row, with the heading text and the grid found once, when the holder is
   * created.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    TextView evEntry;
    MyGridView entryGv;
    public ViewHolder(View itemView) {
      super(itemView);
      evEntry = itemView.findViewById(R.id.top_tv_entry);
      entryGv = itemView.findViewById(R.id.m_entry_gv);
    }
  }
}
