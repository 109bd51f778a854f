/*
 * Shows banner images in a RecyclerView from a raw list of BannerDataItem entries. Each item's
 * image string is loaded through the image request factory, with the default detail icon as
 * placeholder and error image, and a play icon appears only for video items. A click on an item's
 * root layout goes to one optional listener, with the item and its bound position. setItems swaps
 * the whole list and redraws every row.
 */
package com.ixratia.usedcar.commodity.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import utils.ListUtils;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.commodity.data.BannerDataItem;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageRequestFactory;
import imageloader.BaseImageRequest;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    /**
     * Raw list, so elements are cast to BannerDataItem when bound and any other type throws
     * ClassCastException; the constructor replaces this empty list and may store null, which
     * getItemCount treats as zero items.
     */
    private List items = new ArrayList();

    OnItemClickListener itemClickListener;
    public BannerAdapter(List items) {
        this.items = items;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_banner, parent, false));
    }

    @Override
    public void onBindViewHolder( final BannerViewHolder holder, final int position) {
        // Binding is skipped when the list is empty or the position is past its end, so the holder
        // keeps whatever it showed before.
        if (!ListUtils.isListEmpty(items)) {
            if (items.size() > position) {
                BannerDataItem item = (BannerDataItem) items.get(position);

                // A null or empty image string shows the default drawable directly instead of
                // starting a request.
                if (!TextUtils.isEmpty(item.getImageRes())) {
                    BaseImageRequest imageRequest = ImageRequestFactory.load(item.getImageRes());
                    imageRequest.placeholder(R.drawable.icon_detail_default)
                            .error(R.drawable.icon_detail_default)
                            .into(UsedCarApplication.getAppContext(), holder.contentImage);
                } else {
                    holder.contentImage.setImageResource(R.drawable.icon_detail_default);
                }

                holder.playIcon.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);

                // A new listener is set on every bind and captures that bind's item and position.
                holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener field is read at click time, so a listener set after
                        // binding still receives clicks.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(item, position);
                        }
                    }
                });
            }
        }

    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView contentImage;
        ImageView playIcon;

        public BannerViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_rel);
            contentImage = itemView.findViewById(R.id.content_iv);
            playIcon = itemView.findViewById(R.id.play_iv);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BannerDataItem item, int position);
    }
}
