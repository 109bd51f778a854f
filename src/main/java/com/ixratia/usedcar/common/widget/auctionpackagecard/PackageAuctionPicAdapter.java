/*
 * RecyclerView adapter that shows a list of picture URLs as rounded thumbnails. Each URL is loaded
 * with a placeholder and an error image, and an empty URL shows the error icon directly.
 * selectedCount is set from outside, and when it is above 4 the thumbnail at position 3 shows "+N"
 * for the pictures not displayed.
 */
package com.ixratia.usedcar.common.widget.auctionpackagecard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import utils.ListUtils;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;

import util.StringUtils;
import imageloader.ImageRequestFactory;

import java.util.ArrayList;
import java.util.List;

public class PackageAuctionPicAdapter extends RecyclerView.Adapter<PackageAuctionPicAdapter.PicViewHolder> {

    /**
     * Raw list. onBindViewHolder casts each element to String, so the elements must be Strings or
     * null.
     */
    private List pictures = new ArrayList();

    private int selectedCount = 0;

    /**
     * Read only during binding, so a new value shows on rows bound after the call.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public PackageAuctionPicAdapter(List pictures) {
        this.pictures = pictures;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_auction_vehicle_pic_layout, parent, false);
        return new PicViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A list that ListUtils reports as empty gives zero rows.
        return ListUtils.isListEmpty(pictures) ? 0 : pictures.size();
    }

    @Override
    public void onBindViewHolder(final PicViewHolder holder, int position) {
        String url = (String) pictures.get(position);

        // A null entry skips all binding for that row, including the corner radius and the
        // overlay.
        if (url == null) {
            return;
        }

        holder.picImage.setCornerRadius(holder.picImage.getContext().getResources().getDimension(R.dimen.dd_dimen_8px));

        // An empty URL shows the error icon at once and starts no image request.
        if (StringUtils.isEmpty(url)) {
            holder.picImage.setImageResource(R.drawable.default_error_vehicle_icon);
        } else {
            ImageRequestFactory.load(url).placeholder(R.drawable.default_vehicle_icon)
                    .error(R.drawable.default_error_vehicle_icon)
                    .into(holder.picImage.getContext(), holder.picImage);
        }

        // For example, with selectedCount 7 the fourth thumbnail (position 3) shows "+3"; with 4
        // or fewer, every overlay is hidden.
        if (selectedCount > 4 && position == 3) {
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText("+" + (selectedCount - 4));
        } else {
            holder.countText.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the rounded image and the count overlay found in the inflated item layout.
     */
    class PicViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView picImage;
        private TextView countText;

        public PicViewHolder(View itemView) {
            super(itemView);
            picImage = (RoundedImageView) itemView.findViewById(R.id.pic_iv);
            countText = (TextView) itemView.findViewById(R.id.count_tv);
        }
    }

}
