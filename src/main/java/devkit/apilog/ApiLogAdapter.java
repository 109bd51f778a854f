/*
 * Binds rows of the api_log table to list items that show the URL path, the base URL and a
 * formatted time, and colors each item by whether its stored response parsed as a successful
 * result. newView inflates the item layout and caches its three text views in a ViewHolder set as
 * the view tag. bindView runs for every new or recycled view, reads the cursor's current row and
 * fills that holder. Tapping an item opens WrapperActivity, passing the row's fields in extras and
 * selecting its screen with fragment_index 16.
 */
package devkit.apilog;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixratia.devkit.R;
import com.ixratia.devkit.kit.apilog.Response;
import com.ixratia.devkit.ui.base.WrapperActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ApiLogAdapter extends CursorAdapter {

    /**
     * Caches the item's text views so that bindView avoids a findViewById lookup on every bind;
     * newView creates it and stores it as the view tag.
     */
    class ViewHolder {
        TextView urlView;
        TextView timeView;
        TextView baseUrlView;
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        final String url = cursor.getString(cursor.getColumnIndex("url"));
        String updateTime = cursor.getString(cursor.getColumnIndex("update_time"));
        final String request = cursor.getString(cursor.getColumnIndex("request"));
        final String response = cursor.getString(cursor.getColumnIndex("response"));
        cursor.getString(cursor.getColumnIndex("package_name"));
        final String baseUrl = cursor.getString(cursor.getColumnIndex("base_url"));
        holder.urlView.setText(url);

        // update_time must hold epoch milliseconds as text, which saveLog in ApiLogInstaller
        // writes from System.currentTimeMillis(); the value is formatted in the device's default
        // time zone.
        final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(updateTime)));
        holder.timeView.setText(time);
        holder.baseUrlView.setText(baseUrl);

        // rsp stays null when the stored JSON cannot be parsed, and that case is colored like a
        // failure.
        Response rsp = null;
        try {
            rsp = new Gson().fromJson(response, Response.class);
        } catch (Exception ignore) {
        }

        // -65536 is 0xFFFF0000 (opaque red) and -1 is opaque white; only a response with code 1
        // and status "SUCCESS" gets white.
        if (rsp == null) {
            view.setBackgroundColor(-65536);
        } else {
            if (rsp.code == 1 && TextUtils.equals(rsp.status, "SUCCESS")) {
                view.setBackgroundColor(-1);
            } else {
                view.setBackgroundColor(-65536);
            }
        }
        // The listener is replaced on every bind, so a recycled view opens the row it now shows,
        // not the row it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context,url,Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, WrapperActivity.class);
                // NEW_TASK is needed because the adapter's context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("time", time);
                bundle.putString("request", request);
                bundle.putString("response", response);
                bundle.putString("baseUrl", baseUrl);
                intent.putExtras(bundle);
                // WrapperActivity uses this index to choose which fragment it hosts.
                intent.putExtra("fragment_index", 16);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.api_info_item, parent, false);
        holder.urlView = (TextView) view.findViewById(R.id.api_log_url_tv);
        holder.timeView = (TextView) view.findViewById(R.id.api_log_time_tv);
        holder.baseUrlView = (TextView) view.findViewById(R.id.api_log_base_url_tv);

        view.setTag(holder);
        return view;
    }

    public ApiLogAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

}
