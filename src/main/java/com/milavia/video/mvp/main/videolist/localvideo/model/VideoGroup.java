/*
 * Copies a list of local video folders into a group with a selected flag, dropping every folder
 * whose video count is zero, and sums the selected counts of the folders that remain.
 */
package com.milavia.video.mvp.main.videolist.localvideo.model;

import com.syvano.localvideo.LocalVideoFolder;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class VideoGroup {
    public boolean selected;
    public final List<LocalVideoFolder> items ;

    public VideoGroup(List<LocalVideoFolder> items, boolean selected) {
        this.items = new LinkedList<>(items);
        this.selected = selected;
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<LocalVideoFolder> iterator  = this.items.iterator();
        while (iterator.hasNext()){
            LocalVideoFolder folder = iterator.next();
            if(folder.getVideoCount() == 0)
                iterator.remove();
        }
    }

    public int totalSize(){
        int result = 0;
        for(LocalVideoFolder folder : items){
            result += folder.getSelectedCount();
        }
        return result;
    }

}
