/*
 * Binds monitor log cursor rows to list items that show the event code and a formatted time, and
 * opens a detail screen on tap. newView inflates the item layout and caches its two text views in
 * a ViewHolder stored as the view's tag. bindView reads that tag back for each new or recycled
 * view. Tapping an item shows a toast with the code and starts WrapperActivity with the code,
 * formatted time and remark as extras.
 */
package app.monitor4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 监控日志列表
 */
public class MonitorLogAdapter extends CursorAdapter {

    public MonitorLogAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The tag is set in newView, so this adapter binds only views it created itself.
        ViewHolder holder = (ViewHolder) view.getTag();
        final String eventCode = cursor.getString(cursor.getColumnIndex("event_code"));
        String time = cursor.getString(cursor.getColumnIndex("update_time"));
        final String remark = cursor.getString(cursor.getColumnIndex("remark"));
        holder.eventCodeView.setText(eventCode);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // update_time must be a non-null decimal string of epoch milliseconds. Example: "0" gives
        // 1970-01-01 00:00:00 when the device time zone is UTC, and is shifted by other zones.
        String formattedTime = formatter.format(new Date(Long.parseLong(time)));
        holder.timeView.setText(formattedTime);
        // A fresh listener is attached on every bind, so a recycled view opens the row it
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, eventCode, Toast.LENGTH_SHORT).show();
                Intent it = new Intent(context, WrapperActivity.class);
                // NEW_TASK is needed to start an activity from a context that is not an activity.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("eventCode", eventCode);
                bundle.putString("time", formattedTime);
                bundle.putString("remark", remark);
                it.putExtras(bundle);
                // MonitorMenuItem sets the same key to 20; here 21 is sent along with the event
                // details.
                it.putExtra("fragment_index", 21);
                context.startActivity(it);
            }
        });
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder = new ViewHolder();
        final View view = inflater.inflate(R.layout.monitor_info_item, parent, false);
        holder.eventCodeView = (TextView) view.findViewById(R.id.monitor_log_event_code_tv);
        holder.timeView = (TextView) view.findViewById(R.id.monitor_log_time_tv);
        view.setTag(holder);
        return view;
    }

    class ViewHolder {
        TextView eventCodeView, timeView;
    }
}
