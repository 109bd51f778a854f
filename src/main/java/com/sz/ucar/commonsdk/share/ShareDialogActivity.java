/*
 * Shows a grid of share channels and hands the chosen one to ShareHandlerActivity. onCreate reads
 * the share data as either one ShareEntity used for every channel or a SparseArray of entities
 * keyed by channel id. buildChannels keeps the channels that are allowed by the showChannel bit
 * mask, present in that array and, for WeChat, installed, and ChannelAdapter shows them. A tap
 * starts ShareHandlerActivity for result, and its channel and status are passed back to this
 * activity's caller through finishWithResult.
 */
package com.sz.ucar.commonsdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import toast.ToastUtil;
import wx.WxInstallChecker;

import com.sz.ucar.commonsdk.share.bean.ShareEntity;
import com.sz.ucar.commonsdk.share.bean.ShareChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 分发界面
 */
public class ShareDialogActivity extends AbstractShareBaseActivity implements AdapterView.OnItemClickListener {

    /**
     * ShareChannel items in display order: WeChat friend, moments, then more.
     */
    protected List channels;
    /**
     * Channel id to ShareEntity; when set, a channel is offered only if it has an entry here.
     */
    protected SparseArray entityMap;
    /**
     * When set, this one entity is shared on whichever channel is chosen.
     */
    protected ShareEntity shareEntity;

    /**
     * Does nothing once the activity is finishing. The entity is cast to Parcelable for the extra,
     * and the request code is matched in onActivityResult.
     */
    private void startShareHandler(Activity context, int mShowChannel, ShareEntity entity, int requestCode) {
        if (context == null || context.isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, ShareHandlerActivity.class);
        intent.putExtra("extra_show_channel", mShowChannel);
        intent.putExtra("extra_share_data", (Parcelable) entity);
        context.startActivityForResult(intent, requestCode);
    }

    private void addMoreChannel() {
        if ((showChannel & 1024) > 0 && isChannelEnabled(1024)) {
            channels.add(new ShareChannel(1024,
                    R.drawable.share_more, getString(R.string.sdk_share_share_channel_more)));
        }
    }


    private void addWeChatChannels() {
        // Both WeChat entries are left out when WeChat is not installed, whatever the mask says.
        if (WxInstallChecker.isWxInstalled(this)) {

            if ((showChannel & 1) > 0 && isChannelEnabled(1)) {
                channels.add(new ShareChannel(1,
                        R.drawable.share_wechat, getString(R.string.sdk_share_share_channel_weixin_friend)));

            }

            if ((showChannel & 2) > 0 && isChannelEnabled(2)) {
                channels.add(new ShareChannel(2,
                        R.drawable.share_wxcircle, getString(R.string.sdk_share_share_channel_weixin_circle)));

            }
        }
    }

    /**
     * Example: showChannel 1027 is 1 + 2 + 1024, so with WeChat installed and no entityMap the
     * list becomes friend, moments, more, in that order.
     */
    private void buildChannels() {
        channels = new ArrayList();
        addWeChatChannels();
        addMoreChannel();
    }

    private void setupGrid() {

        BaseAdapter adapter = new ChannelAdapter();

        GridView gridView = (GridView) findViewById(R.id.share_grid);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this);
    }

    /**
     * With no entityMap every channel passes; otherwise the channel needs a non-null entry.
     */
    private boolean isChannelEnabled(int channel) {
        if (entityMap != null) {
            Object entity = entityMap.get(channel);
            return entity != null;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the handler's request code relays a result; a null result intent or any other
        // request code finishes without setting one.
        switch (requestCode) {
            case 20112: {
                if (data != null) {
                    finishWithResult(data.getIntExtra("extra_show_channel", -1), data.getIntExtra("extra_share_status", -1));
                } else {
                    finish();
                }
                break;
            }
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_share_activity_dialog);
        Object o = null;
        // Looks for the data in three forms under extra_share_data: a Bundle holding it under the
        // same key, then a Parcelable, then a Serializable. getBundleExtra gives null when the
        // extra is not a Bundle, which leads to the Parcelable branch. Without that extra the
        // intent's data Uri is used, which is neither accepted type, so the check below finishes.
        if (getIntent().hasExtra("extra_share_data")) {
            Bundle bundle = getIntent().getBundleExtra("extra_share_data");
            if (bundle != null) {
                o = bundle.get("extra_share_data");
            } else {
                Parcelable p = getIntent().getParcelableExtra("extra_share_data");
                if (p == null) {
                    o = getIntent().getSerializableExtra("extra_share_data");
                } else {
                    o = p;
                }
            }
        } else {
            o = getIntent().getData();
        }

        if (o == null) {
            ToastUtil.show(this, getString(R.string.sdk_share_share_empty_tip), true);
            finish();
            return;
        }

        if (o instanceof ShareEntity) {
            shareEntity = (ShareEntity) o;
        } else if (o instanceof SparseArray) {
            entityMap = (SparseArray) o;
        }


        // Any other object type ends here with the same tip.
        if (shareEntity == null && entityMap == null) {
            ToastUtil.show(this, getString(R.string.sdk_share_share_empty_tip), true);
            finish();
            return;
        }

        buildChannels();

        // No channel passed the mask, install and entry checks, so it finishes without a tip or a
        // result.
        if (channels.isEmpty()) {
            finish();
            return;
        }
        setupGrid();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The adapter's getItem returns the ShareChannel at this position of channels.
        Object object = parent.getAdapter().getItem(position);
        ShareChannel shareInfo = (ShareChannel) object;
        if (shareInfo == null) return;
        onChannelSelected(shareInfo.getId());
    }

    /**
     * A single shareEntity wins over entityMap; with neither it returns null.
     */
    protected ShareEntity getEntity(int channel) {
        if (shareEntity != null) {
            return shareEntity;
        } else if (entityMap != null) {
            return (ShareEntity) entityMap.get(channel);
        }

        return null;
    }

    protected void onChannelSelected(int channel) {
        // Ids other than 1, 2, 1024 and 32 are ignored and the dialog stays open.
        switch (channel) {
            case 1:
                shareToWeChat();
                break;
            case 2:
                shareToWeChatCircle();
                break;
            case 1024:
                shareToMore();
                break;
            case 32:
                shareToChannel32();
                break;
            default:
                break;
        }
    }

    protected void shareToWeChatCircle() {

        ShareEntity shareEntity = getEntity(2);
        startShareHandler(this, 2, shareEntity, 20112);
    }


    protected void shareToWeChat() {
        ShareEntity shareEntity = getEntity(1);
        startShareHandler(this, 1, shareEntity, 20112);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    protected void shareToChannel32() {
        ShareEntity shareEntity = getEntity(32);
        startShareHandler(this, 32, shareEntity, 20112);
    }

    protected void shareToMore() {
        ShareEntity shareEntity = getEntity(1024);
        startShareHandler(this, 1024, shareEntity, 20112);
    }

    private class ChannelViewHolder {
        public TextView titleView;
        public ImageView iconView;
    }

    private class ChannelAdapter extends BaseAdapter {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChannelViewHolder viewHolder;

            // Each new row stores its views in a ChannelViewHolder tag, so a recycled row skips
            // the inflate and the lookups.
            if (convertView == null) {
                viewHolder = new ChannelViewHolder();
                convertView = ShareDialogActivity.this.getLayoutInflater().inflate(R.layout.sdk_share_gridview_item, parent, false);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.text);
                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChannelViewHolder) convertView.getTag();
            }
            ShareChannel shareInfo = this.getItem(position);
            viewHolder.iconView.setImageResource(shareInfo.getIconResId());
            viewHolder.titleView.setText(shareInfo.getName());
            return convertView;
        }

        @Override
        public ShareChannel getItem(int position) {
            return (ShareChannel) ShareDialogActivity.this.channels.get(position);
        }

        @Override
        public int getCount() {
            // Counts the list built in onCreate; setupGrid runs only after buildChannels, so the
            // list is set here.
            return ShareDialogActivity.this.channels.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
