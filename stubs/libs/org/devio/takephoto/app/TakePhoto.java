// Stand-in for TakePhoto's org.devio.takephoto.app.TakePhoto: takes or picks pictures and hands them to its
// TakeResultListener. See TakePhotoImpl for where the pictures come from here.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** Takes a photo into the file of outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks one picture from the gallery. */
    void onPickFromGallery();

    /** Picks up to limit pictures. */
    void onPickMultiple(int limit);

    /** Picks up to limit pictures with the multiple-choice picker. */
    void onPickMultipleActivity(int limit);

    /** Compresses the pictures of the following picks. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** Hands the host's activity result of a pick to the picker. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
