/*
 * Describes how to build one kind of item holder: its class, its layout id, and two resolvers that
 * look for a public (View, LifecycleOwner) or (View) constructor. ReflectiveAdapter tries the
 * lifecycle resolver first, then the view-only one, and caches the match in constructor. It also
 * fills in layoutId from the constructor's ItemLayout annotation while the id is still 0.
 */
package d.a.n1.recycler;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.ui.holder.ItemViewHolder;

import java.lang.reflect.Constructor;

public class ViewHolderFactory<V extends ItemViewHolder> {
    public final Class<V> viewClass;
    /**
     * 0 means not set; not final because ReflectiveAdapter may fill it in later.
     */
    public int layoutId;
    public final ConstructorResolver<V> withLifecycle;
    public final ConstructorResolver<V> viewOnly;
    /**
     * Null until first resolved; stays null if neither resolver matches.
     */
    public Constructor<V> constructor;
    
    public ViewHolderFactory(Class<V> viewClass) {
        this.withLifecycle = new LifecycleResolver<>();
        this.viewOnly = new ViewOnlyResolver<>();
        this.layoutId = 0;
        this.viewClass = viewClass;
    }
    
    public ViewHolderFactory(int layoutId, Class<V> viewClass) {
        this.withLifecycle = new LifecycleResolver<>();
        this.viewOnly = new ViewOnlyResolver<>();
        this.layoutId = layoutId;
        this.viewClass = viewClass;
    }
    
    public static class ViewOnlyResolver<V> extends ConstructorResolver<V> {
        
        @Override
        public Constructor<V> findConstructor(Class<V> myClass, Class<?>[] parameters) throws NoSuchMethodException {
            return parameters.length == 1 && parameters[0] == View.class ? myClass.getConstructor(View.class) : null;
        }
    }
    
    public static class LifecycleResolver<V> extends ConstructorResolver<V> {
        
        @Override
        public Constructor<V> findConstructor(Class<V> myClass, Class<?>[] parameters) throws NoSuchMethodException {
            if (parameters.length == 2 && parameters[0] == View.class && parameters[1] == LifecycleOwner.class) {
                return myClass.getConstructor(View.class, LifecycleOwner.class);
            }
            
            return null;
        }
    }
    
    public abstract static class ConstructorResolver<V> {
        
        public Constructor<V> resolve(Class<V> clazz) {
            if (clazz == null) {
                return null;
            }
            
            Constructor<V> constructor = null;
            
            // only the first public constructor is considered
            Constructor<?>[] declaredConstructors = clazz.getConstructors();
            if (declaredConstructors.length > 0) {
                Class<?>[] paramTypes = declaredConstructors[0].getParameterTypes();
                
                try {
                    constructor = findConstructor(clazz, paramTypes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                if (constructor != null) {
                    constructor.setAccessible(true);
                }
            }
            
            return constructor;
        }
        
        public abstract Constructor<V> findConstructor(Class<V> myClass, Class<?>[] parameters) throws NoSuchMethodException;
    }
}
