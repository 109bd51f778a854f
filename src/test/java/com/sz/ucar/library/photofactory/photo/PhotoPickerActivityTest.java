/*
 * Opens PhotoPickerActivity with a PhotoPickerIntent that allows two photos, fills the picker
 * fragment's grid adapter with three items and toggles them in the order 0, 2, 1. With a limit of
 * 2 the third toggle is refused. The Done button then reads 完成(2/2), and clicking it finishes the
 * activity with RESULT_OK and the paths of items 0 and 2 under SELECTED_PHOTOS.
 */
package com.sz.ucar.library.photofactory.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sz.ucar.library.photofactory.R;
import com.sz.ucar.library.photofactory.photo.adapter.PhotoGridAdapter;
import com.sz.ucar.library.photofactory.photo.fragment.PhotoPickerFragment;
import com.sz.ucar.library.photofactory.photo.utils.PhotoPickerIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import model.PhotoItem;

/**
 * The picker lets at most MAX_COUNT photos be chosen, shows the count on its Done button and returns
 * the chosen paths as SELECTED_PHOTOS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoPickerActivityTest {

    @Test
    public void atMostMaxCountPhotosAreChosenAndReturned() {
        PhotoPickerIntent intent = new PhotoPickerIntent(RuntimeEnvironment.getApplication());
        intent.setMaxCount(2);
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class, intent);
        // The theme is set on the activity before it starts, so it applies before setup inflates
        // the layout.
        controller.get().setTheme(com.ixratia.usedcar.R.style.AppTheme);
        PhotoPickerActivity activity = controller.setup().get();
        // Idled so the fragment added during setup is attached before it is looked up by container
        // id.
        shadowOf(Looper.getMainLooper()).idle();
        PhotoPickerFragment picker = (PhotoPickerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        PhotoGridAdapter photos = picker.getPhotoAdapter();
        // The items are supplied directly, so the test does not depend on any photos on the
        // device.
        photos.setPhotos(Arrays.asList(new PhotoItem(1, "/sdcard/DCIM/a.jpg"),
                new PhotoItem(2, "/sdcard/DCIM/b.jpg"), new PhotoItem(3, "/sdcard/DCIM/c.jpg")));

        photos.toggleSelection(0);
        photos.toggleSelection(2);
        // This toggle is refused because two photos are already chosen and the limit is 2, so
        // b.jpg stays unselected.
        photos.toggleSelection(1);

        TextView done = activity.findViewById(R.id.tv_right);
        assertEquals("完成(2/2)", done.getText().toString());
        done.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Only the accepted paths, a.jpg and c.jpg, are returned.
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/c.jpg"), result.getStringArrayListExtra("SELECTED_PHOTOS"));
    }
}
