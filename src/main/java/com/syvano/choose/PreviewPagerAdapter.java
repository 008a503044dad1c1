/*
 * Pages a list of gallery items in a ViewPager, one prebuilt view per item, each showing the image
 * loaded by Glide and a close icon that reports its item to a click listener. setData replaces the
 * items and views together. Because getItemPosition always answers POSITION_NONE, each data change
 * makes the pager rebuild every page from the new view list.
 */
package com.syvano.choose;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syvano.GalleryItem;
import com.syvano.compose.R;

import java.util.ArrayList;
import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {

    private  List<GalleryItem> items = new ArrayList<>();
    private List<View> views = new ArrayList<>() ;

    PagerHolder.OnItemClickListener listener;

    /**
     * Builds one view per item in list order, so views.get(position) matches items.get(position).
     * Each item is stored as its view's tag for the close-icon handler.
     */
    private void createViews(List<GalleryItem> items, Context context){
        views = new ArrayList<>();
        for(GalleryItem item: items){
            View v = LayoutInflater.from(context).inflate(R.layout.gallery_imgs_preview_pager_item, null);
            v.setTag(item);
            views.add(v);
        }
    }

    public void setData(List<GalleryItem> items, Context context, PagerHolder.OnItemClickListener listener){
        this.items = items;
        this.listener = listener;
        createViews(items, context);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, final int position,
                            Object object) {
        // With no items left, the container is cleared outright instead of removing only the given
        // page object.
        if(items.size() == 0){
            container.removeAllViews();
        }else{
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final View pageView = views.get(position);
        ImageView iv = (ImageView) pageView
                .findViewById(R.id.image);
        final ImageView deleteIcon = (ImageView) pageView.findViewById(R.id.iv_close);

        GalleryItem item = items.get(position);
        String uri = null;
        // Prefers the item's uri and falls back to its file path when the uri is empty.
        if(!TextUtils.isEmpty(item.uri)){
            uri = item.uri;
        }else{
            uri = item.path;
        }
        Glide.with(container.getContext()).load(uri).into(iv);

        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item from the view tag at click time, and does nothing when no
                // listener was given.
                if(pageView.getTag() instanceof GalleryItem && listener != null){
                    listener.onItemClick((GalleryItem)pageView.getTag());
                }
            }
        });

        container.addView(pageView);
        return pageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
