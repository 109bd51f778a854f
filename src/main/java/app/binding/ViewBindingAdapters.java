/*
 * Binds views to a visibility flag and to click commands. Every click entry point hands off to one
 * helper, which subscribes to the view's click stream, lets through only the first click in each
 * 800 ms window, and then runs the command if there is one. The separate entry points all behave
 * the same, so each layout attribute name gets identical throttling.
 */
package app.binding;

import android.view.View;

import com.ixratia.zpack.binding.utils.ClickObservables;

import observables.BindingCommand;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ViewBindingAdapters {
    public static void setViewVisible(View view, Boolean isVisible){
        // A false value uses GONE rather than INVISIBLE, so the hidden view also gives up its
        // layout space.
        if(isVisible){
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void bindThrottledClick(View view, BindingCommand command) {
        // throttleFirst passes the first click and drops the rest until 800 ms have gone by. For
        // example, clicks at 0, 300 and 900 ms run the command at 0 and at 900.
        ClickObservables.clicks(view).throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // With a null command the subscription still exists, so clicks are taken
                        // in and throttled but nothing runs.
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }

    /**
     * 以下名称都是节流点击：800毫秒内只响应第一次
     */
    public static void onClickCommand(View view, BindingCommand command) {
        bindThrottledClick(view, command);
    }

    public static void setOnClickCommand(View view, BindingCommand command) {
        bindThrottledClick(view, command);
    }

    public static void onClick(View view, BindingCommand command) {
        bindThrottledClick(view, command);
    }

    public static void onThrottleClickCommand(View view, BindingCommand command) {
        bindThrottledClick(view, command);
    }

    public static void bindClickCommand(View view, BindingCommand command) {
        bindThrottledClick(view, command);
    }

    public static void setClickEvent(View view, BindingCommand command) {
        bindThrottledClick(view, command);
    }

    public static void bindCommand(View view, BindingCommand command) {
        bindThrottledClick(view, command);
    }

    public static void bindLayoutClick(View view, BindingCommand command) {
        bindThrottledClick(view, command);
    }
}
