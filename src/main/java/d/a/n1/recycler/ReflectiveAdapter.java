package d.a.n1.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.adapter.ItemLayout;
import app.widget.adapter.MultiTypeAdapter;
import app.ui.holder.ItemViewHolder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

/**
 * Adapter that creates its ViewHolders by reflection and passes the LifecycleOwner to holders whose
 * constructor takes one.
 *
 * @param <D> type of data we will bind onto view
 * @param <V> type of ViewHolder we will use
 */
@Deprecated
public abstract class ReflectiveAdapter<D, V extends ItemViewHolder<D>> extends ItemAdapter {
    
    public LifecycleOwner lifecycleOwner;
    
    /**
     * This owner is passed to every holder whose constructor takes (View, LifecycleOwner).
     */
    public ReflectiveAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
    
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    
    @SuppressWarnings("unchecked")
    public V createHolder(@NonNull ViewGroup parent, int viewType) {
        
        // This adapter must also be a MultiTypeAdapter whose layouts map view types to
        // ViewHolderFactory entries; these casts run outside the try, so a mismatch throws.
        ViewHolderFactory holderFactory = (ViewHolderFactory) ((MultiTypeAdapter) this).layouts.get(viewType);
        
        if (holderFactory != null) {
            
            LifecycleOwner owner = lifecycleOwner;
            
            try {
                // The resolved constructor is cached on the factory; the (View, LifecycleOwner)
                // form is tried before (View).
                if (holderFactory.constructor == null) {
                    holderFactory.constructor = holderFactory.withLifecycle.resolve(holderFactory.viewClass);
                }
                
                if (holderFactory.constructor == null) {
                    holderFactory.constructor = holderFactory.viewOnly.resolve(holderFactory.viewClass);
                }
                
                if (holderFactory.constructor != null) {
                    
                    Class<?>[] types = holderFactory.constructor.getParameterTypes();
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    
                    // without an explicit layout id, take it from the constructor's annotation
                    if (holderFactory.layoutId == 0 && holderFactory.constructor != null) {
                        Annotation annotation = holderFactory.constructor.getAnnotation(ItemLayout.class);
                        if (annotation != null) {
                            ItemLayout itemLayout = (ItemLayout) annotation;
                            holderFactory.layoutId = itemLayout.value();
                        }
                    }
                    
                    // If the id is still 0 here, inflation throws; the catch below logs it and
                    // rethrows it.
                    View view = inflater.inflate(holderFactory.layoutId, parent, false);
                    V holder = null;
                    
                    // The parameter count decides which arguments are passed; any other count
                    // returns null.
                    if (types.length == 1) {
                        if (holderFactory.constructor != null) {
                            holder = (V) holderFactory.constructor.newInstance(view);
                        }
                    }
                    
                    if (types.length == 2) {
                        if (holderFactory.constructor != null) {
                            holder = (V) holderFactory.constructor.newInstance(view, owner);
                        }
                    }
                    
                    return holder;
                }
                
            } catch (Throwable e) {
                // Any reflection or inflation failure is logged and rethrown with its cause.
                e.printStackTrace();
                throw new IllegalStateException("Could not create view holder for view type " + viewType, e);
            }
        }
        
        // Also null when viewType has no factory.
        return null;
    }
}
