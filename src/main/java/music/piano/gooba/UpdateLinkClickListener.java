/*
 * Opens the update link when the button is clicked, preferring the Play Store app.
 */
package music.piano.gooba;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateLinkClickListener implements View.OnClickListener {
    final UpdateActivity activity;
    final String         url;

    UpdateLinkClickListener(UpdateActivity activity, String url) {
        this.activity = activity;
        this.url      = url;
    }

    @Override
    public void onClick(View v) {
        // With the Play Store installed, the link is sent straight to it and this screen closes.
        // Otherwise any app that handles the URL opens it, and the screen stays open.
        if (activity.isPackageInstalled("com.android.vending")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            i.setPackage("com.android.vending");
            activity.startActivity(i);
            activity.finish();
        } else {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            activity.startActivity(goToMarket);
        }
    }
}
