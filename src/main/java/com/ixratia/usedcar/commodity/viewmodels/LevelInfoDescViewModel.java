/*
 * Builds the text of a rating-card dialog from a SaleLevelCard passed in a Bundle and exposes it
 * as levelDesc. loadLevelDesc reads the card under the LEVEL_INFO_DESC key and hands it to
 * showLevelDesc. showLevelDesc joins the card's description lines, or falls back to the
 * empty-dialog string resource.
 */
package com.ixratia.usedcar.commodity.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import utils.ListUtils;

import app.viewmodel2.BaseModel;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.commodity.data.SaleLevelCard;

import java.util.List;

/**
 * @Describe 评级卡内容vm
 */
public class LevelInfoDescViewModel extends BaseViewModel<BaseModel> {
    public MutableLiveData<String> levelDesc = new MutableLiveData<>();

    public LevelInfoDescViewModel(@NonNull Application application, @Nullable BaseModel model) {
        super(application, model);
    }

    /**
     * 评级卡内容
     */
    private void showLevelDesc(SaleLevelCard saleLevelCard) {
        // A null card and an empty list both end in the same placeholder text.
        if (saleLevelCard != null) {
            String desc;
            List<String> mLevelDescList = saleLevelCard.levelDescList;
            if (ListUtils.isListEmpty(mLevelDescList)) {
                desc = getString(R.string.auction_detail_dialog_empty);
            } else {
                StringBuilder builder = new StringBuilder();
                // Lines are joined with a newline between them but none after the last, so ["A",
                // "B", "C"] becomes "A\nB\nC".
                for (int i = 0; i < mLevelDescList.size(); i++) {
                    builder.append(mLevelDescList.get(i));
                    if (i != mLevelDescList.size() - 1) {
                        builder.append("\n");
                    }
                }
                desc = builder.toString();
            }
            levelDesc.setValue(desc);
        } else {
            levelDesc.setValue(getString(R.string.auction_detail_dialog_empty));
        }
    }

    /**
     * 加载数据
     */
    public void loadLevelDesc(Bundle arguments) {
        // A null Bundle leaves levelDesc unchanged; a Bundle without the key gives a null card and
        // so the placeholder.
        if (arguments != null) {
            SaleLevelCard saleLevelCard = (SaleLevelCard) arguments.getSerializable("LEVEL_INFO_DESC");
            showLevelDesc(saleLevelCard);
        }
    }
}
