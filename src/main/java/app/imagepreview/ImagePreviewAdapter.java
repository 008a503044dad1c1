/*
 * ViewPager adapter that shows each item as a zoomable photo view, loaded with Glide while a
 * progress bar is visible. instantiateItem adds each page's root view to the container and also
 * returns it as the page object, and isViewFromObject and destroyItem depend on that.
 */
package app.imagepreview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import app.feedback.ImageAdapter;
import app.feedback.ImageLoadListener;
import app.preview.PreviewIds;
import app.preview.PreviewLayouts;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import com.bumptech.glide.Glide;
public
abstract class ImagePreviewAdapter<T> extends PagerAdapter
{
    
    public final List<T> items = new ArrayList<>();
    public LayoutInflater inflater;
    
    public ImagePreviewAdapter( final Context context , final List<T> items )
    {
        new WeakReference<>( context );
        // The items are copied, so later changes to the caller's list do not reach the adapter; a
        // null or empty list leaves it empty.
        if ( items != null && items.size() > 0 )
        {
            this.items.addAll( items );
        }
        this.inflater = LayoutInflater.from( context );
    }
    
    @Override
    public
    int getCount()
    {
        return items.size();
    }
    
    @Override
    public
    boolean isViewFromObject( View view , Object o )
    {
        // Matches on the root view itself, since instantiateItem returns that view as the page
        // key.
        return view.equals( o );
    }
    
    
    @Override
    public
    Object instantiateItem( ViewGroup container , int position )
    {
        final View view = inflater.inflate( PreviewLayouts.image_preview_image_item , container , false );
        final ViewHolder holder = new ViewHolder( view );
        holder.photoView.setOnViewTapListener( null );
         final T item = position >= 0 && position < items.size() ? items.get( position ) : null;
        // Items are image URIs, loaded into the photo view while the progress bar shows
        final ImageAdapter adapter = ( ImageAdapter ) this;
        final Uri uri = ( Uri ) item;
        // Shown before the load starts; ImageLoadListener receives both this adapter and the
        // holder.
        holder.progressBar.setVisibility( View.VISIBLE );
        Glide.with( holder.photoView ).load( uri ).listener( new ImageLoadListener( adapter , holder ) ).into( holder.photoView );
        container.addView( holder.view );
        return holder.view;
    }
    
    @Override
    public
    void destroyItem( ViewGroup container , int position , Object object )
    {
        container.removeView( ( View ) object );
    }
    
    
    public
    static
    class ViewHolder
    {
        public View        view;
        public PhotoView   photoView;
        public ProgressBar progressBar;
        
        public ViewHolder( final View view )
        {
            this.view = view;
            final View item = view.findViewById( PreviewIds.imageView );
            // If the layout lacks this id, photoView and progressBar stay null and instantiateItem
            // fails on its first use of photoView.
            if ( item != null )
            {
                photoView = ( PhotoView ) item;
                progressBar = view.findViewById( PreviewIds.progressBar );
            }
        }
    }
}
