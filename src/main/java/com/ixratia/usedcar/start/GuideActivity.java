/*
 * Shows a three-page onboarding pager with a dot indicator, and a start button only on the last
 * page. initData marks the guide as shown in SessionManager as soon as the screen loads, so it
 * counts as seen even if the user leaves without tapping start. Page changes drive both the
 * indicator and the button's visibility. The start button opens MainActivity on tab 0 and finishes
 * this screen.
 */
package com.ixratia.usedcar.start;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.databinding.ActivityGuideBinding;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;

import session.SessionManager;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, BaseViewModel>
        implements ViewPager.OnPageChangeListener {

    @Override
    protected int getHeaderResId() {
        return 0;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void initData() {
        // Selects the first dot, because onPageSelected is not called for the initial page.
        updateIndicator(0);
        SessionManager.getInstance().markGuideShown();
    }

    public void updateIndicator(int selectIndex) {

        // The fixed 3 must match both the number of bottomLayout children and guideImages.length;
        // getChildAt returns null past the last child, and setSelected on it would throw.
        for (int i = 0; i < 3; i++) {
            binding.bottomLayout.getChildAt(i).setSelected(false);
        }
        binding.bottomLayout.getChildAt(selectIndex).setSelected(true);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.start_button) {

            //强制非全屏显示
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
            intent.putExtra("tab_index", 0);
            startActivity(intent);
            // Finishing keeps Back on MainActivity from returning to the guide.
            finish();
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.setLightMode(this);
        final ViewPager viewPager = findViewById(R.id.view_pager);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setAdapter(new GuidePagerAdapter(this));
        binding.startButton.setOnClickListener(this);
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Index 2 is the last of the three pages; adding or removing images means changing this
        // index too.
        if (position == 2) {
            binding.startButton.setVisibility(View.VISIBLE);
        } else {
            binding.startButton.setVisibility(View.GONE);
        }
        updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //do nothing
    }

    private static class GuidePagerAdapter extends PagerAdapter {

        /**
         * Being a static class, the adapter holds only this explicit activity reference, which it
         * uses to inflate pages.
         */
        private GuideActivity activity;

        private int[] guideImages = {
                R.drawable.guide_image_1,
                R.drawable.guide_image_2,
                R.drawable.guide_image_3
        };

        private GuidePagerAdapter(GuideActivity context) {
            this.activity = context;
        }

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added by hand, since instantiateItem has to
            // attach the page itself. The returned layout is the same object that isViewFromObject
            // compares by identity.
            RelativeLayout layout =
                    (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.view_guide_page_img, null);
            ImageView imageView = layout.findViewById(R.id.image_src);
            imageView.setImageResource(guideImages[position]);

            container.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }
}
