/*
 * Holds the observable QR code URL and download link that DiTuiActivity fills after its request.
 * saveFile writes a bitmap as a JPEG into the Camera folder under DCIM on external storage, adds
 * it to the media store and asks the media scanner to index the file.
 */
package com.garderia.mobileapp.ui.ditui;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class DiTuiViewModel extends MyBaseViewModel {
    public ObservableField<String> erweima = new ObservableField<>();
    public ObservableField<String> xiazaidizhi = new ObservableField<>();

    public DiTuiViewModel(@NonNull Application application) {
        super(application);
    }


    /*
     * 保存图片到相册目录，并通知媒体库刷新
     */
    public void saveFile(Bitmap bm, String path, String fileName) throws IOException {
        // The directory is built as external storage root + "/DCIM/Camera/", and fileName is
        // appended below.
        String subForder = Environment.getExternalStorageDirectory()+ File.separator+Environment.DIRECTORY_DCIM+File.separator+"Camera"+File.separator;
        File myCaptureFile = new File(subForder, fileName);
        // A new file is created only if it is absent; FileOutputStream truncates an existing file,
        // so the same name is overwritten.
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
                myCaptureFile));

        // JPEG quality 80 on a 0 to 100 scale.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        // insertImage stores the bitmap in the media store as well, and the broadcast below asks
        // the scanner to index the file just written.
        MediaStore.Images.Media.insertImage(getApplication().getContentResolver(), bm, fileName, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        getApplication().sendBroadcast(intent);
        // Reached only when none of the file calls above threw an IOException.
        ToastUtils.showShort("保存成功");
    }
}
