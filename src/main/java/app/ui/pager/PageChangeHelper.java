/*
 * Binds a ViewPager's page-change events to three optional commands through one listener. Each
 * event hands a single int to its command. The scroll event's positionOffset and pixel offset are
 * dropped, so a command cannot tell how far a swipe has gone.
 */
package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

import observables.BindingCommand;

/**
 * ViewPager 翻页事件绑定：滚动时把当前页位置、选中时把选中的位置、滚动状态变化时把新状态交给对应命令；
 * 为 null 的命令不回调。
 */
public class PageChangeHelper {

    public static void setPageChangeCallbacks(ViewPager viewPager,
                                              final BindingCommand<Integer> onPageScrolledCommand,
                                              final BindingCommand<Integer> onPageSelectedCommand,
                                              final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        // addOnPageChangeListener adds rather than replaces. Calling this again on the same pager
        // makes each command fire once per registration.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // Runs on every scroll frame, often many times per swipe. position is the
                    // index of the leftmost page currently visible.
                    onPageScrolledCommand.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    // state is one of ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
                    // SCROLL_STATE_SETTLING values.
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }
}
