/*
 * ARouter interceptor that lets registered handlers take over navigation for chosen paths. The
 * static routes map is keyed by path, is shared by all instances, and must be filled before
 * navigation. process looks up the postcard's path and either hands the postcard and callback to
 * that path's handler or lets navigation continue. AliasRouteHandler cancels the original
 * navigation and restarts it under another path from the current activity.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import ui.tabs.ActivityHolder;

import java.util.HashMap;

import com.alibaba.android.arouter.launcher.ARouter;
@Interceptor ( name = "alaska" , priority = 8 )
public
class RouteInterceptor implements IInterceptor
{
    
    public static final HashMap<String, RouteHandler> routes = new HashMap<>();
    
    @Override
    public
    void init( final Context context )
    {
        
    }
    
    @Override
    public
    void process( Postcard postcard , InterceptorCallback interceptorCallback )
    {
        
        final String path = postcard == null ? null : postcard.getPath();
        // A null postcard or path returns without calling the callback.
        if ( path == null )
        {
            return;
        }
        
        // For a registered path this interceptor never calls onContinue itself, so the handler
        // alone decides whether navigation goes on.
        if ( routes.containsKey( postcard.getPath() ) )
        {
            final RouteHandler handler = routes.get( postcard.getPath() );
            if ( handler != null )
            {
                handler.process( postcard , interceptorCallback );
            }
            
        }
        else
        {
            // Not handled here: pass the postcard on to the next interceptor
            // Counts this interceptor down and runs the next one with the same postcard.
            interceptorCallback.onContinue( postcard );
        }
    }
    
    public
    interface RouteHandler
    {
        
        void process( final Postcard postcard , final InterceptorCallback callback );
    }
    
    public static
    class AliasRouteHandler implements RouteHandler
    {
        
        public final String path;
        
        public
        AliasRouteHandler( final String path )
        {
            this.path = path;
        }
        
        @Override
        public
        void process( final Postcard postcard , final InterceptorCallback callback )
        {
            
            if ( callback != null )
            {
                // The interrupt comes before the path check, so an alias with an empty path simply
                // cancels the navigation.
                callback.onInterrupt( null );
            }
            
            if ( TextUtils.isEmpty( path ) )
            {
                return;
            }
            
            // Only the path and group are taken from the alias route; the extras and flags already
            // on the postcard are kept.
            final RouteMeta routeMeta = ARouter.getInstance().build( path );
            postcard.setPath( routeMeta.getPath() );
            postcard.setGroup( routeMeta.getGroup() );
            
            final Activity activity = ActivityHolder.getInstance().getCurrentActivity();
            if ( activity != null )
            {
                // The green channel skips interceptors, so the rewritten postcard is not
                // intercepted again. With no current activity, no navigation happens.
                final Postcard greenPostcard = postcard.greenChannel();
                if ( greenPostcard != null )
                {
                    greenPostcard.navigation( activity );
                }
            }
        }
    }
}
