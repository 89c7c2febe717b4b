package com.veltaren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.Utils;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * List adapter for a lecture's assets.
 */
public class LectureExtrasListAdapter extends BaseAdapter {

    private List<Asset> assets;
    private ListView listView;
    private BaseActivity activity;

    @Inject
    UdemyApplication udemyApplication;

    @Override
    public Object getItem(int position) {
        return getAsset(position);
    }

    static public class ViewHolder {
        public TextView titleView;
        public TextView typeView;
        public ImageView thumbnailView;
    }

    public LectureExtrasListAdapter(BaseActivity activity, List<Asset> assets, ListView listView) {
        UdemyApplication.getInstance().getComponent().inject(this);
        this.activity = activity;
        this.listView = listView;
        this.assets = assets;
    }

    @Override
    public int getCount() {
        return assets.size();
    }

    public Asset getAsset(int position) {
        return assets.get(position);
    }

    /**
     * Uses the asset id as the stable row id, so getId() must be non-null here or unboxing fails.
     */
    @Override
    public long getItemId(int position) {
        return assets.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final Asset asset = getAsset(position);
        // A new row is inflated only when there is no recycled view. Recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new LectureExtrasListAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.lecture_extra_list_row, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.assetTitle);
            holder.typeView = (TextView) convertView.findViewById(R.id.assetType);
            holder.thumbnailView = (ImageView) convertView.findViewById(R.id.assetThumbnailImage);
            convertView.setTag(holder);
        } else {
            holder = (LectureExtrasListAdapter.ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(asset.getTitle());

        // The label is built as type, then " - size" when the size is positive, then " - name"
        // when the name is non-blank, for example "File - 2 MB - notes.pdf".
        String typeWithFileSize = asset.getType();
        if ((asset.getFileSize() != null) && (asset.getFileSize() > 0)) {
            typeWithFileSize += " - " + Utils.formatFileSize(asset.getFileSize());
        }
        if (StringUtils.isNotBlank(asset.getFileName()))
            typeWithFileSize += " - " + asset.getFileName();
        holder.typeView.setText(typeWithFileSize);

        // Visibility is reset on every bind because a recycled row may have been hidden before.
        holder.thumbnailView.setVisibility(View.VISIBLE);
        if (StringUtils.isNotBlank(asset.getThumbnailUrl())) {
            //noinspection ResourceAsColor
            Glide.with(activity).load(asset.getThumbnailUrl()).placeholder(R.mipmap.ic_launcher)
                    .into(holder.thumbnailView);
        } else {
            holder.thumbnailView.setVisibility(View.GONE);
        }
        return convertView;
    }

}
