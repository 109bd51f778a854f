/*
 * Base dev kit page. It inflates the subclass's layout without attaching it, offers typed view
 * lookup on that view, and closes by finishing the host activity.
 */
package com.ixratia.devkit.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A dev kit page shown in {@link WrapperActivity}: its layout comes from getLayoutId; finish and
 * goBack close the page's activity.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // The cast is unchecked, so a wrong type fails at the caller's assignment. getView() is
        // null before onCreateView returns and after the view is destroyed.
        return (T) getView().findViewById(id);
    }

    public View findCachedViewById(int id) {
        return findView(id);
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void goBack() {
        finish();
    }
}
