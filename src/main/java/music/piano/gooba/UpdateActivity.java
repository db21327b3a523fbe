/*
 * Update prompt screen. Its button opens the store link from the "link" extra, or this app's Play
 * Store page when that extra is absent.
 */
package music.piano.gooba;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class UpdateActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        Button updateButton = findViewById(R.id.update);

        String url = getIntent().getExtras()
                .getString("link",
                        "https://play.google.com/store/apps/details?id=" + getPackageName());

        updateButton.setOnClickListener(new UpdateLinkClickListener(this, url));
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info;
     * NameNotFoundException means it is not.
     */
    boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
