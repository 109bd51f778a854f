/*
 * Shows the app's saved crash logs as a list, newest first, for debugging. initView asks
 * CrashLogHelper for the log file paths, reverses them and hands them to LogAdapter. For each row
 * the adapter reads the file itself: it turns the file name into a readable crash time and shows
 * the stack trace read from the file's contents.
 */
package com.ixratia.usedcar.start;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import utils.CrashLogHelper;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.app.BaseActivity;

import util.NumberFormatUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LogActivity extends BaseActivity {

    private ListView listView;
    private LogAdapter adapter;
    private ArrayList<String> logFiles = new ArrayList<String>();

    @Override
    public int contentLayout() {
        return R.layout.activity_debug_showlog;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView() {
        headerView.setTitle("查看崩溃日志");
        listView = findViewById(R.id.list);
        adapter = new LogAdapter(this, 0);
        listView.setAdapter(adapter);
        // The returned list is kept in the logFiles field, but the adapter only ever receives the
        // reversed copy built below.
        logFiles = CrashLogHelper.listCrashLogFiles(UsedCarApplication.getInstance());
        ArrayList<String> list = new ArrayList<>();
        // 倒序展示，最新的日志在最前
        for (int i = 0; i < logFiles.size(); i++) {
            // The index counts down from the end. With three paths [a, b, c], i = 0, 1, 2 picks c,
            // b, a, so the last entry returned becomes the first row.
            list.add(logFiles.get(logFiles.size() - i - 1));
        }
        adapter.addLogs(list);
    }

    class LogAdapter extends ArrayAdapter {

        public LogAdapter(Context context, int resource) {
            super(context, resource);
        }

        /**
         * The adapter's own monitor and the list's monitor are both held while adding, so two
         * calls cannot interleave their items.
         */
        public synchronized void addLogs(ArrayList<String> list) {
            synchronized (list) {
                for (String s : list) {
                    add(s);
                }
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh row is inflated only when none is offered for reuse. A reused row brings its
            // ViewHolder back through the view tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.crash_log_adapter, null);
                holder = new ViewHolder();
                holder.timeView = convertView.findViewById(R.id.time);
                holder.contentView = convertView.findViewById(R.id.content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String item = (String) getItem(position);

            File crashLogFile = new File(item);
            // Both text views are set only when the path still points to an existing file.
            if (crashLogFile.exists()) {
                String crashTime = parseCrashTime(item);
                if (!TextUtils.isEmpty(crashTime)) {
                    holder.timeView.setText(crashTime);
                } else {
                    holder.timeView.setText("");
                }

                String crash = CrashLogHelper.readCrashStackTrace(crashLogFile);
                if (!TextUtils.isEmpty(crash)) {
                    holder.contentView.setText(crash);
                } else {
                    holder.contentView.setText("");
                }
            }

            return convertView;
        }

        // 文件名中 "_tag_up" 之前的部分为崩溃时间戳
        private String parseCrashTime(String item) {
            String dateString = "";

            if (item.contains("_tag_up")) {
                try {
                    dateString = item.substring(0, item.indexOf("_tag_up"));
                    dateString = dateString.substring(dateString.lastIndexOf(File.separator) + 1, dateString.length());

                    Date date = new Date(NumberFormatUtil.toLong(dateString));

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                    dateString = simpleDateFormat.format(date);
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return dateString;
        }

        class ViewHolder {
            public TextView timeView;
            public TextView contentView;
        }
    }

}
