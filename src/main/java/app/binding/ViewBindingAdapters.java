package app.binding;

import android.view.View;

import com.ixratia.zpack.binding.utils.ClickObservables;

import observables.BindingCommand;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ViewBindingAdapters {
    public static void setViewVisible(View view, Boolean isVisible){
        if(isVisible){
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void bindThrottledClick(View view, BindingCommand command) {
        ClickObservables.clicks(view).throttleFirst(800L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        if (command != null) {
                            command.execute();
                        }
                    }
                });
    }
}
