package app.update;

import java.io.File;

/**
 * @describe 文件回调
 */
public interface FileCallback {
    /**
     * 文件准备完毕
     */
    void onFileReady(File file);
}
