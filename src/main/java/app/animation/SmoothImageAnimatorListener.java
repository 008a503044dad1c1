/*
 * Animator listener tied to one SmoothImageView: on start it drops the view's image tag and
 * long-click listener, and on end it reports the view's status to its transform listener and then
 * turns STATE_IN into STATE_NORMAL.
 */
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
        SmoothImageView.OnTransformListener listener = target.transformListener;
        if ( listener != null )
        {
            // This runs before the status change below, so the listener sees an enter animation as
            // STATE_IN.
            listener.onTransformCompleted( target.status );
        }
        
        if ( target.status == SmoothImageView.Status.STATE_IN )
        {
            target.status = SmoothImageView.Status.STATE_NORMAL;
        }
    }
}
