/*
 * Generic RecyclerView holder that keeps the item view's context and an optional lifecycle owner.
 * It provides empty hooks that subclasses override to bind a data item and to react to attach and
 * detach.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Detail：RecyclerView通用ViewHolder，可绑定任意类型数据
 */
public class ItemViewHolder<D> extends RecyclerView.ViewHolder {

    public Context context;
    public LifecycleOwner lifecycleOwner;

    public ItemViewHolder(View itemView) {
        super(itemView);
        // Stores the context once, whereas getContext reads it from itemView on every call.
        this.context = itemView != null ? itemView.getContext() : null;
    }

    public ItemViewHolder(View itemView, LifecycleOwner lifecycleOwner) {
        this(itemView);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * 设置itemView的点击事件
     */
    public void setOnClickListener(View.OnClickListener listener){
        if(this.itemView != null) {
            this.itemView.setOnClickListener(listener);
        }
    }

    public  <T extends View> T findView(int viewId){
        // The return type is inferred at the call site, so choosing the wrong T fails with a
        // ClassCastException in the caller.
        return this.itemView.findViewById(viewId);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Empty hook; subclasses bind dataModel for the given adapter position here.
     */
    public void attachItem(D dataModel, int position){

    }


    public void onAttachToParent(){

    }

    public void onDetachFromParent(){

    }



}
