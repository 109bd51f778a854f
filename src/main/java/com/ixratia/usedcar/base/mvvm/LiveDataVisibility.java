/*
 * Visibility value held as LiveData for data binding. The int constructor, hide and show all use
 * postValue, so the change is applied later on the main thread.
 */
package com.ixratia.usedcar.base.mvvm;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public class LiveDataVisibility extends MutableLiveData<Integer> {

    public LiveDataVisibility(int v){
        postValue(v);
    }

    public LiveDataVisibility() {
        // Sets GONE at once through the super constructor, unlike the int constructor.
        super(View.GONE);
    }

    public void hide(){
        postValue(View.GONE);
    }
    public void show(){
        postValue(View.VISIBLE);
    }

}
