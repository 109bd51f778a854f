/*
 * Lists the app's data directory, the parent of getFilesDir. show(dir) is the only place the list
 * changes: it records current, sets the title and refills the adapter. A tap on a folder calls it
 * going down, and the header back action calls it with the parent until root, where the page
 * finishes.
 */
package app.devkit2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;

import java.io.File;
import java.util.Arrays;

/**
 * 文件浏览：App 的数据目录，点文件夹进入，返回回到上一级
 */
public class FileExplorerFragment extends BaseFragment {

    /**
     * root is fixed in onViewCreated. current never goes above root, because back at root finishes
     * the page instead of moving up.
     */
    private File root;
    private File current;
    private HeaderView headerView;
    private ArrayAdapter<FileHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dk_fragment_file_explorer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = getContext().getFilesDir().getParentFile();
        headerView = findView(R.id.header_view);
        headerView.setListener(() -> {
            // current is set by show(root) at the end of onViewCreated, so it is non-null by the
            // time back can be tapped.
            if (current.equals(root)) {
                finish();
            } else {
                show(current.getParentFile());
            }
        });
        adapter = new ArrayAdapter<FileHolder>(getContext(), android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                File file = getItem(position).file;
                // Folders get a trailing slash, and files show their byte size, for example
                // "log.txt  (2048 B)".
                row.setText(file.isDirectory() ? file.getName() + "/" : file.getName() + "  (" + file.length() + " B)");
                return row;
            }
        };
        ListView list = findView(R.id.file_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, v, position, id) -> {
            File file = adapter.getItem(position).file;
            // Taps on files do nothing; only folders open.
            if (file.isDirectory()) {
                show(file);
            }
        });
        show(root);
    }

    private void show(File dir) {
        current = dir;
        headerView.setTitle(dir.equals(root) ? getString(R.string.dk_kit_file_explorer) : dir.getName());
        adapter.clear();
        // listFiles returns null when dir can't be listed, and the list then stays empty.
        File[] files = dir.listFiles();
        if (files != null) {
            // Sorted by File.compareTo, which orders by path name with folders and files mixed
            // together.
            Arrays.sort(files);
            for (File file : files) {
                adapter.add(new FileHolder(file));
            }
        }
    }
}
