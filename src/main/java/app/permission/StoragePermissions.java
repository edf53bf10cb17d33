/*
 * Lists the storage permissions to request at runtime: none below API 23 (M), where install-time
 * grants apply, otherwise external storage read and write.
 */
package app.permission;

import android.Manifest;
import android.os.Build;

public class StoragePermissions {
    public static  String[] storagePermissions;
    static {

        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            storagePermissions=new String[0];
        }else {
            storagePermissions=new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
            ,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

}
