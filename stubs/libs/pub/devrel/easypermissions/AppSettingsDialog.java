// Stand-in for EasyPermissions 1.x pub.devrel.easypermissions.AppSettingsDialog: explains that a permission was
// refused for good and offers to open this app's system settings page (for result with the request code).
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    private final Builder mBuilder;

    private AppSettingsDialog(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        final Activity activity = mBuilder.mActivity;
        new AlertDialog.Builder(activity)
                .setTitle(mBuilder.mTitle)
                .setMessage(mBuilder.mRationale)
                .setCancelable(false)
                .setPositiveButton(mBuilder.mPositiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, mBuilder.mRequestCode);
                    }
                })
                .setNegativeButton(mBuilder.mNegativeButton, null)
                .show();
    }

    public static class Builder {
        private final Activity mActivity;
        /**
         * The title, rationale and button texts stay null unless they are set. The library instead
         * falls back to its own default strings.
         */
        private String mTitle;
        private String mRationale;
        private String mPositiveButton;
        private String mNegativeButton;
        /**
         * This stays 0 unless it is set. The library defaults to its DEFAULT_SETTINGS_REQ_CODE
         * constant, which this stub does not have.
         */
        private int mRequestCode;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            mRationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            mPositiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            mNegativeButton = text;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
