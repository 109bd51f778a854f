/*
 * Lazily created single shared instance that opens condition pickers. The two response callbacks
 * store fetched lists on it and then ask it to show a multi-condition or brand condition dialog
 * over the current top activity, with itself registered as the dialog's listener.
 * openConditionActivity instead keeps the Flutter method-channel result and launches
 * ConditionActivity with a parameter map. A selection comes back through onSelected, which hands
 * the index to the stored function. Because all of this state lives on one instance, a later call
 * overwrites the result and lists left by an earlier one.
 */
package com.ixratia.usedcar.flutterBridgeHandler.callhandler;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.ixratia.flutterfacade.FlutterFragmentActivity;
import com.ixratia.usedcar.flutterBridgeHandler.mvvm.ConditionActivity;
import com.ixratia.usedcar.home.models.MultiConditionModel;
import com.ixratia.usedcar.home.ui.BrandConditionDialog;
import com.ixratia.usedcar.home.ui.MultiConditionDialog;

import app.shoppingcart.callbacks.IndexSelectedListener;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Map;

public class ShowConditionDialogCallHandler extends MultiConditionModel implements IndexSelectedListener {

    /**
     * Set by openConditionActivity, replacing any earlier result; public, so code outside this
     * class can read it.
     */
    public MethodChannel.Result result;
    private Function callback;
    private int defaultType = 1;
    private ArrayList conditionList;
    private ArrayList brandModelList;
    /**
     * Volatile so that, in the double-checked lazy creation below, other threads see a fully
     * constructed instance.
     */
    private static volatile ShowConditionDialogCallHandler instance = null;

    private ShowConditionDialogCallHandler() {

    }

    /**
     * Checks once without locking and again inside the class lock, so at most one instance is
     * created even when threads race.
     */
    public static ShowConditionDialogCallHandler getInstance() {
        if (instance == null) {
            synchronized (ShowConditionDialogCallHandler.class) {
                if (instance == null) {
                    instance = new ShowConditionDialogCallHandler();
                }
            }
        }
        return instance;
    }

    /**
     * The dialog needs an AppCompatActivity's support fragment manager, so nothing is shown if
     * another kind of activity is on top.
     */
    private void showMultiConditionDialog(ArrayList arrayList) {
        Activity activity = BaseApplication.getInstance().getCurTopActivity();
        if (activity instanceof AppCompatActivity) {
            MultiConditionDialog multiConditionDialog = new MultiConditionDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("MULTI_CONDITION", arrayList);
            multiConditionDialog.setArguments(bundle);
            multiConditionDialog.setResultListener(this);
            multiConditionDialog.showDialog(((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * Keeps r before starting the screen; ConditionActivity.start serializes map to JSON for the
     * launched activity.
     */
    public void openConditionActivity(Map map, MethodChannel.Result r) {
        this.result = r;
        ConditionActivity.start(BaseApplication.getInstance().getCurTopActivity(), map);
    }

    public void showBrandConditionDialog(ArrayList brandModelList) {
        Activity activity = BaseApplication.getInstance().getCurTopActivity();
        // Shown only over a FlutterFragmentActivity; the fetched list goes to the dialog as its
        // brand condition.
        if (activity instanceof FlutterFragmentActivity) {
            BrandConditionDialog brandCondition = new BrandConditionDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("BRAND_CONDITION", brandModelList);
            brandCondition.setArguments(bundle);
            brandCondition.setListener(this);
            brandCondition.showDialog(((FlutterFragmentActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * These package-level accessors exist for the two response callbacks, which store lists here
     * and read them back.
     */
    ArrayList getBrandModelList() {
        return brandModelList;
    }

    ArrayList getConditionList() {
        return conditionList;
    }

    void setBrandModelList(ArrayList brandModelList) {
        this.brandModelList = brandModelList;
    }

    void setConditionList(ArrayList conditionList) {
        this.conditionList = conditionList;
    }

    /**
     * Package-level entry point for ConditionListCallback to reach the private dialog method.
     */
    void openMultiConditionDialog(ArrayList list) {
        showMultiConditionDialog(list);
    }

    /**
     * Receives the selected index from the dialogs this instance registers with. Any exception
     * thrown by the stored function is caught and dropped here.
     */
    @Override
    public void onSelected(int index) {
        try {
            callback.apply(index);
        } catch (Exception ignored) {
        }
    }
}
