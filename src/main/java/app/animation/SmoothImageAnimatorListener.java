package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.previewlibrary.widgets.SmoothImageView;

import app.preview.PreviewIds;

public
class SmoothImageAnimatorListener extends AnimatorListenerAdapter
{
    
    public final SmoothImageView target;
    
    public SmoothImageAnimatorListener( final SmoothImageView target )
    {
        this.target = target;
    }
    
    @Override
    public
    void onAnimationStart( Animator animator )
    {
        // Drops the tag and long-click listener once, at the start, so no long press fires during
        // the transition.
        if ( target.getTag( PreviewIds.item_image_key ) != null )
        {
            target.setTag( PreviewIds.item_image_key , null );
            target.setOnLongClickListener( null );
        }
    }
    
    @Override
    public
    void onAnimationEnd( Animator animation )
    {
        SmoothImageView.j_2 listener = target.s;
        // The listener runs first, so it still sees STATE_IN before that state is settled below.
        if ( listener != null )
        {
            listener.a( target.g );
        }
        
        // Only the entry transition ends in STATE_NORMAL; other states are left as they are.
        if ( target.g == SmoothImageView.h.STATE_IN )
        {
            target.g = SmoothImageView.h.STATE_NORMAL;
        }
    }
}
